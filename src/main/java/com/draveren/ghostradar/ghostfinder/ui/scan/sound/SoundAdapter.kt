/*
 * RecyclerView adapter for SoundModel rows. It keeps selection and playback state in each model's
 * isActive and isPlay flags, changes them in place and redraws all rows with notifyDataSetChanged.
 * A row tap makes that row the only active one and sets every isPlay to true before calling
 * onItemClick. The play button toggles or selects the row before calling onPlayPauseClick. The
 * models are shared with the activity, so changes made there appear on the next refresh.
 */
package com.draveren.ghostradar.ghostfinder.ui.scan.sound

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draveren.ghostradar.ghostfinder.R
import com.draveren.ghostradar.ghostfinder.databinding.ItemSoundBinding
import com.draveren.ghostradar.ghostfinder.widget.tap

class SoundAdapter(
    private val list: MutableList<SoundModel>,
    private val onItemClick: (SoundModel, Int) -> Unit,
    private val onPlayPauseClick: (SoundModel, Int) -> Unit
) : RecyclerView.Adapter<SoundAdapter.SoundViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        val binding = ItemSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SoundViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class SoundViewHolder(private val binding: ItemSoundBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The pause icon appears only when a row is both active and playing. Listeners are set
         * again on each bind and act on the sound bound to that row.
         */
        fun bind(sound: SoundModel) {
            if (sound.isActive) {
                binding.layoutSound.setBackgroundResource(R.drawable.bg_sound_selected)
                if (sound.isPlay) {
                    binding.ivPlayPause.setImageResource(R.drawable.ic_pause_sound)
                } else {
                    binding.ivPlayPause.setImageResource(R.drawable.ic_play_sound)
                }
            } else {
                binding.layoutSound.setBackgroundResource(R.drawable.bg_sound_unselected)
                binding.ivPlayPause.setImageResource(R.drawable.ic_play_sound)
            }

            binding.tvSoundName.text = sound.name

            itemView.tap {
                setItemActive(sound)
                setItemNotPlay(sound)
                notifyDataSetChanged()
                onItemClick(sound, adapterPosition)
            }

            binding.ivPlayPause.tap {
                // On the active row the button only toggles playback. On another row it makes that
                // row the only active, playing one, matched by path.
                if (sound.isActive) {
                    sound.isPlay = !sound.isPlay
                } else {
                    for (item in list) {
                        if (item.path == sound.path) {
                            item.isPlay = true
                            item.isActive = true
                        } else {
                            item.isPlay = false
                            item.isActive = false
                        }
                    }
                }
                notifyDataSetChanged()
                onPlayPauseClick(sound, adapterPosition)
            }
        }
    }

    fun setItemActive(sound: SoundModel) {
        for (item in list) {
            item.isActive = sound.path == item.path
        }
    }

    /**
     * Sets every row's isPlay, not just one row's, to the given sound's isActive flag.
     */
    fun setItemNotPlay(sound: SoundModel) {
        for (item in list) {
            item.isPlay = sound.isActive
        }
    }

    /**
     * Changes the list passed in, not the adapter's own list, and then refreshes.
     */
    fun setNotActive(list: List<SoundModel>) {
        for (item in list) {
            item.isActive = false
        }
        notifyDataSetChanged()
    }

    fun addList(newList: List<SoundModel>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Matches by display name, so rows that share a name would all become active.
     */
    fun setActive(name: String) {
        for (item in list) {
            item.isActive = item.name == name
        }
        notifyDataSetChanged()
    }
}
