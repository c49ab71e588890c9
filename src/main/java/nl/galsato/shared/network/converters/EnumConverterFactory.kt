/*
 * Lets Retrofit write enum parameters as text. For an enum type it returns a converter that uses
 * the constant's SerializedName value if there is one, and the constant's toString otherwise. For
 * any other type it returns null, so Retrofit asks its next factory.
 */
package nl.galsato.shared.network.converters

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/** Required to convert enum value to string. */
class EnumConverterFactory : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? {
        return if (type !is Class<*> || !type.isEnum) null else Converter { value: Any? ->
            val enumValue = value as Enum<*>?
            try {
                // Reads the annotation from the public field that has the same name as the
                // constant. Any reflection failure is swallowed, and the value falls back to
                // toString.
                val field = enumValue!!.javaClass.getField(enumValue.name)
                val annotation = field.getAnnotation(SerializedName::class.java)
                annotation?.value
            } catch (ignored: Exception) {
                null
            } ?: enumValue.toString()
        }
    }
}
