/*
 * Empty open Fragment subclass; it adds no behavior of its own.
 */
package com.app.avicrobotcloud.homepatient.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

}
