/*
 * Keeps one static shared list of the five matching states and creates it on first access. Every
 * static getter first calls queryInitZuordnungsArten, then picks its entry by list position.
 * initZuordnungsArten builds the entries in a fixed order and numbers their ids 1 to 5.
 * setZuordnungsArten replaces the shared list, and its entries must keep that order because the
 * getters index by position. Setting it to null makes the next access rebuild the default list.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class ZuordnungsArten extends MsAbstractCollection
{
	/**
	 * These are list positions, one less than the ids used by ZuordnungsArt's isX checks. For
	 * example, KEINE = 3 picks the fourth entry, "keine", whose id is 4.
	 */
	protected static	final	int	BELIEBIG		=0;
	protected static	final	int	ERFOLGT			=1;
	protected static	final	int	TEILWEISE		=2;
	protected static	final	int	KEINE			=3;
	protected static	final	int	KEINE_ODER_TEILWEISE	=4;
	/**
	 * Shared by all static getters; it is null until the first access or a call to
	 * setZuordnungsArten.
	 */
	protected static	ZuordnungsArten	zuordnungsArten;

	/**
	 * Constructor ZuordnungsArten
	 *
	 */
	public ZuordnungsArten()
	{
		super();
	}

	/**
	 * Constructor ZuordnungsArten
	 *
	 */
	public ZuordnungsArten(Integer initialObjectId) 
	{
		super(initialObjectId);
 	}
 
	/**
	 * Constructor ZuordnungsArten
	 *
	 */
	public ZuordnungsArten(MsObject owner)
	{
		super(owner);
	}

	/**
	 * Constructor ZuordnungsArten
	 *
	 */
	public ZuordnungsArten(boolean blank)
	{
		super(blank);
	}
	
	/**
	 * get
	 *
	 * @param	i	int
	 * @return	ZuordnungsArt
	 */
	public ZuordnungsArt get(int i)
	{
		// Casts without a check, so an element of another type raises ClassCastException here.
		return (ZuordnungsArt)super.elements.get(i);
	}
	
	/**
	 * getBeliebig
	 *
	 * @return	ZuordnungsArt
	 */
	public static ZuordnungsArt getBeliebig()
	{
		ZuordnungsArten.queryInitZuordnungsArten();
		return ZuordnungsArten.zuordnungsArten.get(BELIEBIG);		
	}
	
	/**
	 * getErfolgt
	 *
	 * @return	ZuordnungsArt
	 */
	public static ZuordnungsArt getErfolgt()
	{
		ZuordnungsArten.queryInitZuordnungsArten();
		return ZuordnungsArten.zuordnungsArten.get(ERFOLGT);		
	}
	
	/**
	 * getKeine
	 *
	 * @return	ZuordnungsArt
	 */
	public static ZuordnungsArt getKeine()
	{
		ZuordnungsArten.queryInitZuordnungsArten();
		return ZuordnungsArten.zuordnungsArten.get(KEINE);		
	}
	
	/**
	 * getKeineOderTeilweise
	 *
	 * @return	ZuordnungsArt
	 */
	public static ZuordnungsArt getKeineOderTeilweise()
	{
		ZuordnungsArten.queryInitZuordnungsArten();
		return ZuordnungsArten.zuordnungsArten.get(KEINE_ODER_TEILWEISE);		
	}
	
	/**
	 * getTeilweise
	 *
	 * @return	ZuordnungsArt
	 */
	public static ZuordnungsArt getTeilweise()
	{
		ZuordnungsArten.queryInitZuordnungsArten();
		return ZuordnungsArten.zuordnungsArten.get(TEILWEISE);		
	}
	
	/**
	 * getZuordnungsArten
	 *
	 * @return	ZuordnungsArten
	 */
	public static ZuordnungsArten getZuordnungsArten()
	{
		ZuordnungsArten.queryInitZuordnungsArten();
		return ZuordnungsArten.zuordnungsArten;	
	}
	
	/**
	 * initZuordnungsArten
	 *
	 */
	public static void initZuordnungsArten()
	{
		// Always builds a new list, dropping any list set through setZuordnungsArten.
		zuordnungsArten	= new ZuordnungsArten();
		ZuordnungsArten.zuordnungsArten.add(new ZuordnungsArt("beliebig"));
		ZuordnungsArten.zuordnungsArten.add(new ZuordnungsArt("erfolgt"));
		ZuordnungsArten.zuordnungsArten.add(new ZuordnungsArt("teilweise"));
		ZuordnungsArten.zuordnungsArten.add(new ZuordnungsArt("keine"));
		ZuordnungsArten.zuordnungsArten.add(new ZuordnungsArt("keine oder teilweise"));
		// the isX checks go by the ids 1 to 5 in this order (ZuordnungsArt.BELIEBIG ..)
		for (int i = 0; i < zuordnungsArten.size(); i++)
			zuordnungsArten.get(i).setId(i + 1);
	}
	
	/**
	 * queryInitZuordnungsArten
	 *
	 */
	public static void queryInitZuordnungsArten()
	{
		// Builds the list only when none exists, so a list passed to setZuordnungsArten stays in
		// use.
		if (zuordnungsArten ==null)
			ZuordnungsArten.initZuordnungsArten();
	}
	
	/**
	 * setZuordnungsArten
	 *
	 * @param	zuordnungsArten	ZuordnungsArten
	 */
	public	static	void setZuordnungsArten(ZuordnungsArten zuordnungsArten)
	{
		ZuordnungsArten.zuordnungsArten	= zuordnungsArten;
	}
}
