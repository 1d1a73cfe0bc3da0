/*
 * Displays a fixed list of reservations in a RecyclerView, binding each row's caravan name, date
 * range and state, plus an image that Glide loads from a path built with image_url. The list is
 * passed once at construction, and the adapter offers no way to replace it.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellevik.reservasappamc.data.model.Reserva
import com.bellevik.reservasappamc.databinding.ItemReservaBinding
import com.bumptech.glide.Glide

class ReservaAdapter(private val reservas: List<Reserva>) : RecyclerView.Adapter<ReservaAdapter.ReservaViewHolder>() {

    inner class ReservaViewHolder(val binding: ItemReservaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(reserva: Reserva) {
            binding.tvReservaNombre.text = reserva.caravan.name
            binding.tvReservaFechas.text = "Del ${reserva.fecha_inicio} al ${reserva.fecha_fin}"
            binding.tvReservaEstado.text = "Estado: ${reserva.estado}"

            // The stored image_url is a relative path appended to a fixed storage base; Glide
            // loads it asynchronously into the ImageView, using that view's context.
            val imageUrl = "https://caravanas.example/storage/${reserva.caravan.image_url}"
            Glide.with(binding.ivReservaImagen.context)
                .load(imageUrl)
                .into(binding.ivReservaImagen)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservaViewHolder {
        val binding = ItemReservaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ReservaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReservaViewHolder, position: Int) {
        // The position indexes straight into reservas, which stays in range because getItemCount
        // reports the same list's size.
        holder.bind(reservas[position])
    }

    override fun getItemCount(): Int = reservas.size
}
