package app.city.location

import app.city.model.City
import app.city.store.CityStore

// Replaces all stored cities with the given list
val updateCities: (List<City>) -> Unit = { list ->
    CityStore.getInstance().recordDao.deleteAll()
    list.forEach {
        // deleteAll has already run, so an empty list leaves the store with no cities.
        CityStore.getInstance().saveCity(it)
    }
}
