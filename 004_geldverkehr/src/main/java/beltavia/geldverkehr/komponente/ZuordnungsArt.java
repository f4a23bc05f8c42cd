package beltavia.geldverkehr.komponente;

import beltavia.system.MsObject;

/**
 * Match-state value whose meaning is carried by its object id, 1 to 5, not by its name.
 */
public class ZuordnungsArt extends MsObject
{

	protected	static	final	int	BELIEBIG	=1;
	protected	static	final	int	ERFOLGT		=2;
	protected	static	final	int	TEILWEISE	=3;
	protected	static	final	int	KEINE		=4;
	protected	static	final	int	KEINE_ODER_TEILWEISE	=5;

	protected	String	name	;

	/**
	 * Constructor ZuordnungsArt
	 *
	 */
	public ZuordnungsArt()
	{
	}
	
 	/**
	 * Constructor ZuordnungsArt
	 *
	 */
 	public ZuordnungsArt(int initialObjectId) 
	{
		super(initialObjectId);
 	}
 	
 	/**
	 * Constructor ZuordnungsArt
	 *
	 */
 	public ZuordnungsArt(Integer initialObjectId) 
	{
		super(initialObjectId);
 	}
 	
	/**
	 * Constructor ZuordnungsArt
	 *
	 */
	public ZuordnungsArt(String string)
	{
		// The String constructor creates a fresh id; ZuordnungsArten.initZuordnungsArten numbers
		// its entries 1 to 5 in creation order, which the isX checks go by.
		this();
		this.createId();

		this.name	= string;
	}
	
	/**
	 * Constructor ZuordnungsArt
	 *
	 */
	public ZuordnungsArt(MsObject owner)
	{
		super(owner);
		this.createId();
	}
	
	/**
	 * Constructor ZuordnungsArt
	 *
	 */
	public ZuordnungsArt(MsObject owner, String string)
	{
		this(owner);
		this.name	= string;
	}
	
	/**
	 * Constructor ZuordnungsArt
	 *
	 */
	public ZuordnungsArt(boolean blank)
	{
		super(blank);
	}

	/**
	 * getName
	 *
	 * @return	String
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * infoString
	 *
	 * @return	String
	 */
	public String infoString()
	{
		return this.name;
	}

	/**
	 * isBeliebig
	 *
	 * @return	boolean
	 */
	public boolean isBeliebig()
	{
		if (this.getIdAsInt() ==BELIEBIG)
			return true;
		return false;
	}

	/**
	 * isErfolgt
	 *
	 * @return	boolean
	 */
	public boolean isErfolgt()
	{
		if (this.getIdAsInt() ==ERFOLGT)
			return true;
		return false;
	}

	/**
	 * isKeine
	 *
	 * @return	boolean
	 */
	public	boolean	isKeine()
	{
		if (this.getIdAsInt() ==KEINE)
			return true;
		return false;
	}

	/**
	 * isKeineOderTeilweise
	 *
	 * @return	boolean
	 */
	public	boolean	isKeineOderTeilweise()
	{
		if (this.getIdAsInt() ==KEINE_ODER_TEILWEISE)
			return true;
		return	false;
	}

	/**
	 * isSame
	 *
	 * @param	zuordnungsArt	ZuordnungsArt
	 * @return	boolean
	 */
	public	boolean	isSame(ZuordnungsArt zuordnungsArt)
	{
		if (zuordnungsArt .isKeineOderTeilweise())
			if (this.isKeine() || this.isTeilweise())
				return	true;
			else
				return	false;
		return	this.equals(zuordnungsArt);
	}

	/**
	 * isTeilweise
	 *
	 * @return	boolean
	 */
	public boolean isTeilweise()
	{
		if (this.getIdAsInt() ==TEILWEISE)
			return true;
		return false;
	}

	/**
	 * setName
	 *
	 * @param	name	String
	 */
	public void setName(String name)
	{
		this.name = name;
	}

}
