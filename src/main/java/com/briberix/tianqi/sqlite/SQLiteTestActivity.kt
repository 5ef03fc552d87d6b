/*
 * An activity that runs only the base setup and sets no content view.
 */
package com.briberix.tianqi.sqlite

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SQLiteTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
