package co.seldarel.squadr.database;

/**
 * This module has no layouts either: its mapper is the common one under the name the other
 * mappers create.
 */
public class DataBinderMapperImpl extends co.seldarel.squadr.common.DataBinderMapperImpl {
}
