/*
 * Adapts a fixed list of caravans for a RecyclerView. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder passes the caravan at that position to the holder. The holder fills in the
 * text, loads the image with Glide and forwards row clicks to the supplied callback.
 */
package com.bellevik.reservasappamc.ui.caravanas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellevik.reservasappamc.data.model.Caravan
import com.bellevik.reservasappamc.databinding.ItemCaravanBinding
import com.bumptech.glide.Glide

class CaravanAdapter(
    private val caravans: List<Caravan>,
    private val onClick: (Caravan) -> Unit
) : RecyclerView.Adapter<CaravanAdapter.CaravanViewHolder>() {

    inner class CaravanViewHolder(private val binding: ItemCaravanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(caravan: Caravan) {
            binding.tvNombre.text = caravan.name
            binding.tvDescripcion.text = caravan.description
            // Shows the price's string form followed by a euro sign.
            binding.tvPrecio.text = "${caravan.price} €"

            // image_url is treated as a relative storage path and appended to a fixed server
            // prefix; for example, "x.jpg" becomes the prefix followed by "x.jpg".
            val imageUrl = "https://laravel.caravans.example/storage/${caravan.image_url}"
            Glide.with(binding.ivCaravan.context)
                .load(imageUrl)
                .into(binding.ivCaravan)

            // The listener is reassigned on every bind, so a recycled row reports the caravan it
            // currently shows.
            binding.root.setOnClickListener { onClick(caravan) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaravanViewHolder {
        val binding = ItemCaravanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CaravanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CaravanViewHolder, position: Int) {
        holder.bind(caravans[position])
    }

    /**
     * The row count follows the list's current size.
     */
    override fun getItemCount() = caravans.size
}
