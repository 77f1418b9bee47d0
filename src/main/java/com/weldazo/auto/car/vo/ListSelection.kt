/*
 * Holds a tagged list or a user list, and the private constructor forces creation through the two
 * typed factories.
 */
package com.weldazo.auto.car.vo

import com.weldazo.auto.vo.UserList

class ListSelection private constructor(val item: Any?) {

    companion object {

        fun ofTaggedList(item: TaggedUserList): ListSelection {
            return ListSelection(item)
        }

        fun ofUserList(item: UserList): ListSelection {
            return ListSelection(item)
        }
    }
}
