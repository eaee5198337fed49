package kaplan.usurp.medical.views.leftnavmenus.my_schedule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import kotlinx.coroutines.launch

import kaplan.usurp.medical.productconfig.CalendarSettingsPPIQuery
import kaplan.usurp.medical.productconfig.CheckCalendarSettingsV2PPIQuery
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.repository.MyScheduleRepo
import kaplan.usurp.medical.utils.NetworkResult

/**
 * Exposes calendar settings as read-only LiveData; only this class writes the mutable backing
 * fields.
 */
class MyScheduleViewModel @Inject constructor(private val myScheduleRepo: MyScheduleRepo) : ViewModel() {
    private val _checkCalendarSettings = MutableLiveData<CalendarSettingsPPIQuery.Data>()
    val checkCalendarSettings: LiveData<CalendarSettingsPPIQuery.Data> = _checkCalendarSettings

    private val _checkCalendarSettingsV2 = MutableLiveData<CheckCalendarSettingsV2PPIQuery.Data>()
    val checkCalendarSettingsV2: LiveData<CheckCalendarSettingsV2PPIQuery.Data> = _checkCalendarSettingsV2

    /**
     * Carries the state of a calendar settings check as a NetworkResult wrapping a Boolean.
     */
    private val _checkingCalendarSettingsLiveData = MutableLiveData<NetworkResult<Boolean>>()
    val checkingCalendarSettingsLiveData: LiveData<NetworkResult<Boolean>>
        get() = _checkingCalendarSettingsLiveData

    /**
     * The callback receives the settings data; it is not invoked when the call fails.
     */
    fun getCalendarSettingsFromServer(callback: (CalendarSettingsPPIQuery.Data) -> Unit) {
        viewModelScope.launch {
            myScheduleRepo.getCalendarSettings()?.let {
                _checkCalendarSettings.value = it
                callback(it)
            }
        }
    }


}
