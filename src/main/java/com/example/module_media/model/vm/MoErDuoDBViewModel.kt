/*
 * Saves entries through a DAO and keeps the last loaded list in a companion field shared by every
 * instance, then tracks which list position is selected and whether it is playing as two
 * StateFlows. Loading runs on the IO dispatcher and calls back on the main thread. The navigation
 * methods read the size of that shared list, so their wrap-around depends on a load having
 * finished first.
 */
package com.example.module_media.model.vm

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.example.module_media.model.data.MoErDuoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoErDuoDBViewModel : BaseViewModel() {
    companion object {
        /**
         * Shared across all instances and rewritten by both loaders; playNext and playPrevious
         * take their bounds from its size.
         */
        var data: List<MoErDuoEntity> = emptyList()
    }

    private val dao by lazy {
        MoErDuoDataDatabase.getInstance().dao()
    }

    fun save(entity: MoErDuoEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // The url decides between insert and update: no row with this name and url means add.
            val empty = dao.getDataWith(entity.name).none { it.url == entity.url }
            // The stored copy always gets the current time as historyDate, both on insert and on
            // update.
            val t = entity.copy(historyDate = System.currentTimeMillis())
            if (empty) {
                dao.add(t)
            } else {
                dao.update(t)
            }
        }
    }

    /**
     * 从数据库读取全部数据并保存到 [data]，完成后在主线程回调
     * @param callback 读取完成后的回调
     */
    fun getData(callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            data = dao.getData()
            LoggerUtils.d(data.size)
            withContext(Dispatchers.Main) {
                callback.invoke()
            }
        }
    }

    fun getDataFlow(callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a still-running callback when a newer list arrives, so only
            // the latest emission is sure to reach the callback.
            dao.getDataFlow().collectLatest {
                data = it
                LoggerUtils.d(data.size)
                withContext(Dispatchers.Main) {
                    callback.invoke()
                }
            }
        }
    }

    private var onUserControlListener: OnUserControlListener? = null
    /**
     * -1 means nothing is selected yet.
     */
    private val currentIndexFlow = MutableStateFlow(-1)
    val currentIndex: StateFlow<Int> = currentIndexFlow.asStateFlow()

    private val isPlayingFlow = MutableStateFlow(false)
    var isPlaying: StateFlow<Boolean> = isPlayingFlow.asStateFlow()

    fun setOnUserControlListener(listener: OnUserControlListener) {
        onUserControlListener = listener
    }

    fun isCurrentPlayingData(index: Int): Boolean {
        return isPlaying.value && index == currentIndex.value
    }

    fun changeSingle(newValue: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Selecting the current index again toggles play or pause; a different index only
            // moves the selection and leaves isPlaying unchanged.
            if (currentIndex.value == newValue) {
                playOrPause()
            } else {
                currentIndexFlow.setNewValue { newValue }
            }
        }
    }

    fun play() {
        isPlayingFlow.setNewValue { true }
    }

    fun pause() {
        isPlayingFlow.setNewValue { false }
    }

    fun completion() {
        isPlayingFlow.setNewValue { false }
    }

    /**
     * Wraps around, for example with 3 items index 2 becomes 0; from -1 it goes through
     * changeSingle, which is asynchronous.
     */
    fun playNext() {
        val last = currentIndex.value
        if (last == -1) {
            changeSingle(0)
        } else if (last < data.size - 1) {
            currentIndexFlow.setNewValue { last + 1 }
        } else {
            currentIndexFlow.setNewValue { 0 }
        }
    }

    fun playPrevious() {
        val last = currentIndex.value
        if (last == -1) {
            changeSingle(0)
        } else if (last > 0) {
            currentIndexFlow.setNewValue { last - 1 }
        } else {
            // From index 0 with 3 items this selects 2; with an empty list it sets -1, back to
            // nothing selected.
            val dataSize = data.size
            currentIndexFlow.setNewValue { dataSize - 1 }
        }
    }

    fun playOrPause() {
        if (currentIndex.value == -1) {
            // Nothing is selected yet, so this only selects index 0, with no state toggle and no
            // listener call.
            changeSingle(0)
        } else {
            val newPlayingState = !isPlaying.value
            isPlayingFlow.setNewValue { newPlayingState }
            // Only this user toggle notifies the listener; play, pause and completion change the
            // state silently.
            onUserControlListener?.onUserControl(newPlayingState)
        }
    }

    private fun <T> MutableStateFlow<T>.setNewValue(copyNewValue: T.() -> T) {
        value = this.value.copyNewValue()
    }

    fun interface OnUserControlListener {
        fun onUserControl(isPlaying: Boolean)
    }
}
