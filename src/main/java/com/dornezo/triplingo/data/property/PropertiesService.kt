/*
 * Repository that forwards each property lookup unchanged to the remote data source, including
 * that source's empty-string failure result.
 */
package com.dornezo.triplingo.data.property

class PropertiesService(private val remoteDataSource: PropertiesRemoteDataSource) :
    PropertiesRepository {

    override fun getProperty(propertyName: String): String {
        return remoteDataSource.getProperty(propertyName)
    }
}
