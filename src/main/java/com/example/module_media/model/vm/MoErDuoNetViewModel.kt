/*
 * Tracks playback state for audio tracks arranged in named groups held in a shared companion list:
 * which group and track is selected, whether one track or a whole group is playing, and whether
 * playback is running. UI actions such as changeSingle, changeAll, playNext, playPrevious and
 * playOrPause update private MutableStateFlows, and observers read them through read-only views.
 * completion moves the index on in group mode. The index-based methods read from data, so getData
 * must have filled it first. changeAll and playOrPause also report the new playing flag to a
 * registered listener.
 */
package com.example.module_media.model.vm

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_media.model.data.MoErDuoEntity
import com.example.module_media.model.data.MoErDuoGroup
import com.example.module_media.request.MoErDuoRequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MoErDuoNetViewModel : BaseViewModel() {

    val isPlaySingle: StateFlow<Boolean> get() = _isPlaySingle.asStateFlow()

    //是否是单曲模式
    private val _isPlaySingle = MutableStateFlow(true)

    val currentIndex: StateFlow<Pair<Int, Int>> get() = _currentIndex.asStateFlow()

    //第一个int代表哪一组，第二个int代表哪首歌
    private val _currentIndex = MutableStateFlow(Pair(-1, 0))

    private val _isPlaying = MutableStateFlow(false)

    /**
     * Unlike the other getters, this holds a single read-only view that is created once.
     */
    var isPlaying: StateFlow<Boolean> =
        _isPlaying.asStateFlow()

    /**
     * Only changeAll and the two playOrPause methods notify this listener; play, pause and
     * completion change the flag without calling it.
     */
    private var onUserControlListener: OnUserControlListener? = null

    fun setOnUserControlListener(listener: OnUserControlListener) {
        this.onUserControlListener = listener
    }

    fun interface OnUserControlListener {
        /**
         * 用户操作
         *
         * @param isPlaying 是否播放
         */
        fun onUserControl(isPlaying: Boolean)
    }

    /**
     * 是否正在播放指定数据
     *
     * @param section 组下标
     * @param row 歌曲下标
     */
    fun isCurrentPlayingData(section: Int, row: Int) =
        isPlaying.value
                && section == currentIndex.value.first
                && row == currentIndex.value.second

    /**
     * 是否正在播放指定的整个合辑
     *
     * @param section 组下标
     */
    fun isCurrentPlayingSectionAll(section: Int) =
        isPlaying.value
                && section == currentIndex.value.first
                && !isPlaySingle.value

    /**
     * 设置单曲模式并播放
     *
     * @param newValue 组下标与歌曲下标
     */
    fun changeSingle(newValue: Pair<Int, Int>) {
        // If the pair is already selected, the play state is toggled through the private
        // playOrPause; otherwise only the index changes and isPlaying keeps its value. With (1,2)
        // selected, passing (1,2) toggles playback, while passing (1,3) just selects (1,3).
        viewModelScope.launch(Dispatchers.IO) {
            val oldValue = currentIndex.value
            _isPlaySingle.setNewValue { true }
            if (oldValue.first == newValue.first && oldValue.second == newValue.second) {
                playOrPause(newValue.first)
            } else {
                _currentIndex.setNewValue { newValue }
            }
        }
    }

    /**
     * 设置合集模式，从第一个开始依次向后播放
     */
    fun changeAll(section: String) {
        // This is the position of the first group with a matching name, or -1 if no group matches.
        val groupIndex =
            data.map { it.name }.indexOf(section)
        // If this group is already playing in group mode, playback is paused; otherwise group mode
        // restarts from its first track and playback begins.
        if (isCurrentPlayingSectionAll(groupIndex)) {
            viewModelScope.launch {
                _isPlaying.setNewValue { false }
            }
            onUserControlListener?.onUserControl(false)
        } else {
            viewModelScope.launch {
                _isPlaySingle.setNewValue { false }
                // Copying both fields gives the same result as Pair(groupIndex, 0).
                _currentIndex.setNewValue { it.copy(groupIndex, 0) }
                _isPlaying.setNewValue { true }
            }
            onUserControlListener?.onUserControl(true)
        }
    }

    /**
     * 播放
     */
    fun play() {
        _isPlaying.setNewValue { true }
    }

    /**
     * 暂停
     */
    fun pause() {
        _isPlaying.setNewValue { false }
    }

    /**
     * 播放完成
     */
    fun completion() {
        // In single mode playback simply stops. In group mode the index also moves to the next
        // track, wrapping to the start, but isPlaying stays false here.
        _isPlaying.setNewValue { false }
        if (!isPlaySingle.value) {
            //不是单曲模式
            val currentIndex = currentIndex.value
            val source = data[currentIndex.first].source
            if (currentIndex.second < source.size - 1) {
                //不是本组最后一首时切换下一首，否则回到本组第一首
                _currentIndex.setNewValue { it.copy(currentIndex.first, currentIndex.second + 1) }
            } else {
                _currentIndex.setNewValue { it.copy(currentIndex.first, 0) }
            }
        }
    }

    /**
     * 下一曲
     */
    fun playNext(section: String) {
        val groupIndex =
            data.map { it.name }.indexOf(section)
        val currentIndex = currentIndex.value
        // The section argument matters only when nothing is selected yet; otherwise the step stays
        // inside the current group.
        if (currentIndex.first == -1) {
            changeSingle(Pair(groupIndex, 0))
        } else {
            val source = data[currentIndex.first].source
            // For example, with a 4-track group at (0,3), the index wraps to (0,0).
            if (currentIndex.second < source.size - 1) {
                //现在不是本组的最后一首歌，直接切换本组下一首
                _currentIndex.setNewValue { it.copy(currentIndex.first, currentIndex.second + 1) }
            } else {
                _currentIndex.setNewValue { it.copy(currentIndex.first, 0) }
            }
        }

    }

    /**
     * 上一曲
     */
    fun playPrevious(section: String) {
        val groupIndex =
            data.map { it.name }.indexOf(section)
        val currentIndex = currentIndex.value
        if (currentIndex.first == -1) {
            changeSingle(Pair(groupIndex, 0))
        } else {
            // With a 4-track group at (0,0), going back wraps to (0,3).
            if (currentIndex.second > 0) {
                //现在不是本组的第一首歌，直接切换本组上一首
                _currentIndex.setNewValue { it.copy(currentIndex.first, currentIndex.second - 1) }
            } else {
                //本组第一首时切换到本组最后一首
                val source = data[currentIndex.first].source
                _currentIndex.setNewValue { it.copy(currentIndex.first, source.size - 1) }
            }
        }
    }

    /**
     * 暂停或播放
     *
     * @param section 组名
     */
    fun playOrPause(section: String) {
        val groupIndex =
            data.map { it.name }.indexOf(section)
        // With nothing selected, the first track of the named group is selected. Otherwise the
        // playing flag is flipped and the new value is reported to the listener.
        if (currentIndex.value.first == -1) {
            changeSingle(Pair(groupIndex, 0))
        } else {
            val value = !isPlaying.value
            _isPlaying.setNewValue { value }
            onUserControlListener?.onUserControl(value)
        }
    }

    /**
     * This runs the same logic by index and is called from changeSingle when the same track is
     * selected again.
     */
    private fun playOrPause(groupIndex: Int) {
        if (currentIndex.value.first == -1) {
            changeSingle(Pair(groupIndex, 0))
        } else {
            val value = !isPlaying.value
            _isPlaying.setNewValue { value }
            onUserControlListener?.onUserControl(value)
        }
    }

    /**
     * Replaces the flow's value with the result of the transform applied to the current value.
     */
    private fun <T> MutableStateFlow<T>.setNewValue(copyNewValue: (T) -> T) {
        value = copyNewValue(value)
    }

    companion object {
        /**
         * The companion object shares this list across all instances, and a completed load
         * replaces it as a whole.
         */
        var data = listOf<MoErDuoGroup>()

        fun getData(
            lifecycleScope: LifecycleCoroutineScope,
            callback: (success:Boolean) -> Unit
        ) {
            // Once data is filled, no request is made and the callback reports true.
            if (data.isEmpty()) {
                // Each top-level subdirectory becomes a group named after the last
                // backslash-separated segment of its path. Each of that group's subdirectories
                // becomes one entry built from its first audio file name. For example, a file
                // "abc.mp3" gives the entry name "abc".
                MoErDuoRequestUtils.getMoErDuoData(
                    lifecycleScope,
                    "磨耳朵.json",
                    { response ->
                        //按子目录组装分组及音频数据
                        val tempData = arrayListOf<MoErDuoGroup>()
                        response.subdirectories.forEach { groupSubdirectory ->
                            val groupName = groupSubdirectory.path.split("\\").last()
                            val sourceData = arrayListOf<MoErDuoEntity>()
                            groupSubdirectory.subdirectories.forEach { sourceSubdirectory ->
                                val audioName = sourceSubdirectory.files.audio_name.first()
                                val sourceName = audioName.split(".").first()
                                val sourceUrl =
                                    "https://media.example/resource/english/${sourceSubdirectory.path.replace(
                                        "\\",
                                        "/"
                                    )}/${audioName}"
                                sourceData.add(MoErDuoEntity(sourceName, groupName, sourceUrl))
                            }
                            tempData.add(MoErDuoGroup(groupName, sourceData))
                        }
                        data = tempData
                        // Success is reported only if at least one group was built. An empty
                        // result stores an empty list, so the next call sends the request again.
                        callback.invoke(data.isNotEmpty())
                    },
                    {
                        // On failure, data keeps its previous contents.
                        callback.invoke(false)
                    }
                )
            }else{
                callback.invoke(true)
            }
        }
    }


}
