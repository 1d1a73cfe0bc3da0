package com.bellevik.reservasappamc.data.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    // Solo línea de petición y código de respuesta: no se registran cabeceras ni cuerpos con credenciales
    private val logging = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(logging)
        .build()

    /**
     * Retrofit only accepts a base URL ending in "/". Relative paths in ApiService are appended
     * after api/. The system property reservas.api.url, when set, takes the place of the URL.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("reservas.api.url", "https://reservas-api.example/api/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create()) // Convertir JSON
        .build()

    /**
     * Created on first use, then shared by every caller.
     */
    val apiService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
