/*
 * Uses the drop-down adapter for CustemObject items and adds no behavior of its own.
 */
package com.evtevia.smartelectriclife.definition.Adapter;

import android.content.Context;

public class CustemSpinerAdapter extends AbstractSpinerAdapter<CustemObject>
{

	public CustemSpinerAdapter(Context context)
	{
		super(context);
		
	}

}
