package com.talvivo.android.aura.activity.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The eve-central quicklook answer for one item type: the type and its sell and buy orders. The
 * Digester rules of its users fill it, so the setter names follow the quicklook element names.
 */
public class MarketOrders
{
	private int typeId;
	private String typeName;

	/**
	 * Orders stay in the order they were added. Nothing sorts or de-duplicates them.
	 */
	private ArrayList<Order> sellOrders = new ArrayList<Order>();
	private ArrayList<Order> buyOrders = new ArrayList<Order>();

	/**
	 * One order element: the id attribute and the child elements of the same names.
	 */
	public static class Order
	{
		/**
		 * The underscored names, such as station_name and vol_remain, match the element names.
		 * Renaming a setter breaks that element's mapping.
		 */
		private long id;
		private int region;
		private long station;
		private String station_name;
		private double security;
		private int range;
		private double price;
		private long vol_remain;
		private int min_volume;
		/**
		 * Times are kept as the strings that were read, unparsed.
		 */
		private String expires;
		private String reported_time;

		public long getId()
		{
			return id;
		}

		public void setId(long id)
		{
			this.id = id;
		}

		public void setRegion(int region)
		{
			this.region = region;
		}

		public long getStation()
		{
			return station;
		}

		public void setStation(long station)
		{
			this.station = station;
		}

		public void setStation_name(String station_name)
		{
			this.station_name = station_name;
		}

		public void setSecurity(double security)
		{
			this.security = security;
		}

		public int getRange()
		{
			return range;
		}

		public void setRange(int range)
		{
			this.range = range;
		}

		public double getPrice()
		{
			return price;
		}

		public void setPrice(double price)
		{
			this.price = price;
		}

		public long getVol_remain()
		{
			return vol_remain;
		}

		public void setVol_remain(long vol_remain)
		{
			this.vol_remain = vol_remain;
		}

		public int getMin_volume()
		{
			return min_volume;
		}

		public void setMin_volume(int min_volume)
		{
			this.min_volume = min_volume;
		}

		public void setExpires(String expires)
		{
			this.expires = expires;
		}

		public void setReported_time(String reported_time)
		{
			this.reported_time = reported_time;
		}
	}

	public int getTypeId()
	{
		return typeId;
	}

	public void setTypeId(int typeId)
	{
		this.typeId = typeId;
	}

	public String getTypeName()
	{
		return typeName;
	}

	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}

	public void addSellOrder(Order order)
	{
		// Accepts any order without checks, including null.
		sellOrders.add(order);
	}

	public void addBuyOrder(Order order)
	{
		buyOrders.add(order);
	}

	/**
	 * Returns the backing list, not a copy. The same holds for getBuyOrders.
	 */
	public List<Order> getSellOrders()
	{
		return sellOrders;
	}

	public List<Order> getBuyOrders()
	{
		return buyOrders;
	}
}
