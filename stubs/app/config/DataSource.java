package app.config;

/**
 * Stand-in for the outside library whose pieces R8 merged into PrimaryDataSource and
 * SecondaryDataSource (origin not known, not served): a source that hands out one value.
 */
public interface DataSource {
    Object fetch();
}

/** Holds the state that the sources make sure is set up before they read. */
final class DataSourceRegistry {
    static final DataSourceState STATE = new DataSourceState();
}

final class DataSourceState {
}
