/*
 * Holds the playback selection for grouped audio tracks as a (group, item) index pair and a
 * playing flag, both exposed as read-only state flows. changeSingle picks one item, and changeAll
 * plays a whole group from its first item. completion, playNext and playPrevious step through the
 * current group and wrap around at its ends. The stepping methods index into the shared companion
 * data, so getData must have filled it first. Play and pause toggles made through playOrPause are
 * passed on to the registered listener.
 */
package com.example.module_moerduo.model.vm

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_moerduo.model.data.MoErDuoData
import com.example.module_moerduo.model.data.MoErDuoGroup
import com.example.module_moerduo.request.MoErDuoRequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MoErDuoViewModel : BaseViewModel() {
    private var onUserControlListener: OnUserControlListener? = null
    fun setOnUserControlListener(listener: OnUserControlListener) {
        onUserControlListener = listener
    }
    /**
     * Set true when changeSingle selects a different item and false by changeAll. Only when it is
     * false does completion advance to the next item.
     */
    private var isPlaySingle: Boolean = true

    // (group index, item index within the group); -1 means nothing selected yet
    private val currentIndexFlow = MutableStateFlow(-1 to 0)
    var currentIndex = currentIndexFlow.asStateFlow()
        private set

    private val isPlayingFlow = MutableStateFlow(false)
    var isPlaying = isPlayingFlow.asStateFlow()

    /**
     * Picking the pair that is already selected toggles play and pause instead of reselecting it.
     * Any other pair switches to single mode and selects that pair.
     */
    fun changeSingle(newValue: Pair<Int, Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            currentIndex.value.also { old ->
                if (old.first == newValue.first && old.second == newValue.second) {
                    playOrPause(newValue.first)
                } else {
                    isPlaySingle = true
                    currentIndexFlow.setNewValue { this.copy(newValue.first, newValue.second) }
                }
            }
        }
    }

    fun changeAll(section: Int) {
        viewModelScope.launch {
            isPlaySingle = false
            // The same index emits nothing and reloads no track, so the player is told to play.
            if (currentIndex.value == section to 0) onUserControlListener?.onUserControl(true)
            currentIndexFlow.setNewValue { this.copy(section, 0) }
            isPlayingFlow.setNewValue { true }
        }
    }

    fun play() {
        isPlayingFlow.setNewValue { true }
    }

    fun pause() {
        isPlayingFlow.setNewValue { false }
    }

    /**
     * In group mode, the selection moves on to the next item and wraps to the first. For example,
     * in a 3-item group, (1,2) becomes (1,0).
     */
    fun completion() {
        isPlayingFlow.setNewValue { false }
        if (!isPlaySingle) {
            currentIndex.value.let {
                if (it.second < data[it.first].source.size - 1) {
                    currentIndexFlow.setNewValue { this.copy(it.first, it.second + 1) }
                } else {
                    currentIndexFlow.setNewValue { this.copy(it.first, 0) }
                }
            }
        }
    }

    /**
     * Unlike completion, this steps through the group in either mode, and it leaves isPlaySingle
     * unchanged.
     */
    fun playNext(section: Int) {
        currentIndex.value.let {
            // With nothing chosen yet, the shown section starts at its first item.
            if (it.first == -1) {
                changeSingle(section to 0)
            } else if (it.second < data[it.first].source.size - 1) {
                currentIndexFlow.setNewValue { this.copy(it.first, it.second + 1) }
            } else {
                currentIndexFlow.setNewValue { this.copy(it.first, 0) }
            }
        }
    }

    fun playPrevious(section: Int) {
        currentIndex.value.let {
            if (it.first == -1) {
                changeSingle(section to 0)
            } else if (it.second > 0) {
                currentIndexFlow.setNewValue { this.copy(it.first, it.second - 1) }
            } else {
                // From the first item it wraps to the last. For example, with 4 items, (2,0)
                // becomes (2,3).
                currentIndexFlow.setNewValue { this.copy(it.first, data[it.first].source.size - 1) }
            }
        }
    }

    fun playOrPause(section: Int) {
        if (currentIndex.value.first == -1) {
            changeSingle(section to 0)
        } else {
            // The new state is the inverse of the current flag, so two calls in a row return it to
            // where it started.
            val play = !isPlaying.value
            isPlayingFlow.setNewValue { play }
            // The listener hears toggles made here and changeAll's replay of the same item, not
            // play(), pause() or completion().
            onUserControlListener?.onUserControl(play)
        }
    }

    /**
     * Applies the transform to the current value and assigns the result. StateFlow emits nothing
     * when the new value equals the old one.
     */
    private fun <T> MutableStateFlow<T>.setNewValue(copyNewValue: T.() -> T) {
        value = value.copyNewValue()
    }

    fun interface OnUserControlListener {
        fun onUserControl(isPlaying: Boolean)
    }

    companion object {
        /**
         * Shared by every instance and empty until getData succeeds. Indexing with a group number
         * before then throws.
         */
        var data: List<MoErDuoGroup> = listOf()

        fun getData(lifecycleScope: LifecycleCoroutineScope, callback: (success: Boolean) -> Unit) {
            // Fetches only while the cache is empty. A result with no groups leaves it empty and
            // reports false, so the next call fetches again.
            if (data.isEmpty()) {
                MoErDuoRequestUtils.getMoErDuoData(lifecycleScope, "磨耳朵.json", {
                    val newData = arrayListOf<MoErDuoGroup>()
                    it.subdirectories.forEach { groups ->
                        val children = ArrayList<MoErDuoData>()
                        groups.subdirectories.forEach { source ->
                            val audioName = source.files.audio_name.first()
                            children.add(
                                MoErDuoData(
                                    audioName.split(".").first(),
                                    url = "https://media.example/resource/english/".plus(
                                        source.path.replace("\\", "/")
                                    ).plus("/$audioName")
                                )
                            )
                        }
                        // The group title is the last backslash-separated segment of its path, so
                        // "a\b" gives "b".
                        newData.add(MoErDuoGroup(groups.path.split("\\").last(), children))
                    }
                    data = newData
                    callback(data.isNotEmpty())
                }, {
                    callback(false)
                })
            } else {
                callback(true)
            }
        }
    }
}
