/*
 * Extends AbstractItem with _menge, _preis, _einkaufsId with its _einkaufsIdBezeichnung text,
 * _kalkulationsId and a Bereich, each reachable through a getter and setter. childs() and ivars()
 * append these six fields after the entries built by the superclasses, so the framework sees them
 * alongside the inherited ones. Which members exist depends on the constructor used: the
 * no-argument and id constructors create the five value holders, while the parent constructor
 * creates only the Bereich.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractItem;
import beltavia.nachkalkulation.komponente.Bereich;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public abstract class AbstractFremdkostenItemGenerated extends AbstractItem
	{
	protected MsMenge _menge;

	protected MsAmount _preis;

	protected ObjectId _einkaufsId;

	protected MsString _einkaufsIdBezeichnung;

	protected ObjectId _kalkulationsId;

	protected Bereich _bereich;

	/**
	 * Creates fresh holders for the five value fields; no Bereich is created on this path.
	 */
	public AbstractFremdkostenItemGenerated( )
		{
		_menge = new MsMenge( );
		_preis = new MsAmount( );
		_einkaufsId = new ObjectId( );
		_einkaufsIdBezeichnung = new MsString( );
		_kalkulationsId = new ObjectId( );
		}
		
	public AbstractFremdkostenItemGenerated( Integer id )
		{
		super( id );
		_menge = new MsMenge( );
		_preis = new MsAmount( );
		_einkaufsId = new ObjectId( );
		_einkaufsIdBezeichnung = new MsString( );
		_kalkulationsId = new ObjectId( );
	}
	
	/**
	 * After the superclass has taken the parent, creates only the Bereich child and hands it this
	 * item as its own parent.
	 */
	public AbstractFremdkostenItemGenerated( MsObject parent )
		{
		super( parent );
		_bereich = new Bereich( this );
		}

	public MsMenge getMenge()
	{
		return _menge;
	}
	
	public void setMenge(MsMenge menge)
	{
		_menge = menge;
	}

	public MsAmount getPreis()
	{
		return _preis;
	}
	
	public void setPreis(MsAmount preis)
	{
		_preis = preis;
	}

	public ObjectId getEinkaufsId()
	{
		return _einkaufsId;
	}
	
	public void setEinkaufsId(ObjectId einkaufsId)
	{
		_einkaufsId = einkaufsId;
	}

	public MsString getEinkaufsIdBezeichnung()
	{
		return _einkaufsIdBezeichnung;
	}
	
	public void setEinkaufsIdBezeichnung(MsString einkaufsIdBezeichnung)
	{
		_einkaufsIdBezeichnung = einkaufsIdBezeichnung;
	}

	/**
	 * Writes the text into the current holder instead of replacing it, so an MsString handed in
	 * earlier through the other overload is changed as well.
	 */
	public void setEinkaufsIdBezeichnung(String einkaufsIdBezeichnung)
	{
		_einkaufsIdBezeichnung.set(einkaufsIdBezeichnung);
	}

	public ObjectId getKalkulationsId()
	{
		return _kalkulationsId;
	}
	
	public void setKalkulationsId(ObjectId kalkulationsId)
	{
		_kalkulationsId = kalkulationsId;
	}

	/**
	 * Hands _bereich to the database's queryLoadObject on every call before returning it;
	 * setBereich stores the reference without that call.
	 */
	public Bereich getBereich()
	{
		MsSystem.getDatabase( ).queryLoadObject( _bereich );

		return _bereich;
	}

	public void setBereich(Bereich bereich)
	{
		_bereich = bereich;
	}

	/**
	 * Appends the six fields under capitalised names after the superclass entries, so a subclass
	 * overriding this must call super to keep them.
	 */
	@Override
	public MsChilds childs()
		{
		MsChilds mychilds = super.childs();
		mychilds.add("Menge", _menge );
		mychilds.add("Preis", _preis );
		mychilds.add("EinkaufsId", _einkaufsId );
		mychilds.add("EinkaufsIdBezeichnung", _einkaufsIdBezeichnung );
		mychilds.add("KalkulationsId", _kalkulationsId );
		mychilds.add("Bereich", _bereich );
		return mychilds;
		}

	/**
	 * Pairs each field with its fully qualified type name and its field name without the
	 * underscore, in the same order as childs().
	 */
	@Override
	public MsIvars ivars()
		{
		MsIvars myivars = super.ivars();
		myivars.add("beltavia.system.MsMenge", "menge" );
	   myivars.add("beltavia.system.MsAmount", "preis" );
	   myivars.add("beltavia.system.ObjectId", "einkaufsId" );
	   myivars.add("beltavia.system.MsString", "einkaufsIdBezeichnung" );
	   myivars.add("beltavia.system.ObjectId", "kalkulationsId" );
		myivars.add("beltavia.nachkalkulation.komponente.Bereich", "bereich" );
		return myivars;
		}

	public String infoString()
		{
		return super.infoString();
		}
	}
