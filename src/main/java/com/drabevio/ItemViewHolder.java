/*
 * Holds the title TextView and CheckBox of one row, tied to a CityAdapter.
 */
package com.drabevio;

import android.widget.CheckBox;
import android.widget.TextView;

class ItemViewHolder
{
  final CityAdapter parent;

  ItemViewHolder(CityAdapter parent)
  {
    this.parent = parent;
  }

  TextView title;
  CheckBox checkBox;
}
