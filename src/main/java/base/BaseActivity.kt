package base

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the subclass's type argument, sets its root as the content and
 * then calls initViews.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    lateinit var binding: B
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        initViews()
    }

    abstract fun initViews()

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): B {
        // The nearest superclass whose type argument is a ViewBinding class names the binding.
        var type: Class<*> = javaClass
        var bindingClass: Class<B>? = null
        while (bindingClass == null) {
            val argument = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
            if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                bindingClass = argument as Class<B>
            }
            type = type.superclass
        }
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as B
    }
}
