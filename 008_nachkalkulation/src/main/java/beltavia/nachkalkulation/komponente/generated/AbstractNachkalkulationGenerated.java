/*
 * Ties a NachkalkulationsStatus and six collections (AvgIstDaten, MaterialIstDaten, AvgSollDaten,
 * MaterialSollDaten, Fremdkosten and Provisionen) together under one MsObject. The collection
 * setters do not replace their collections but copy a given MsCollection into the existing one
 * through fillFrom. The status, by contrast, is swapped by reference and passed through the
 * database's queryLoadObject when read. childs() and ivars() expose all seven members after the
 * superclass entries. Which members exist depends on the constructor: the id constructor creates
 * the six collections, the parent constructor creates the status, and the no-argument constructor
 * creates none.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AvgIstDaten;
import beltavia.nachkalkulation.komponente.AvgSollDaten;
import beltavia.nachkalkulation.komponente.Fremdkosten;
import beltavia.nachkalkulation.komponente.MaterialIstDaten;
import beltavia.nachkalkulation.komponente.MaterialSollDaten;
import beltavia.nachkalkulation.komponente.NachkalkulationsStatus;
import beltavia.nachkalkulation.komponente.Provisionen;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AbstractNachkalkulationGenerated extends MsObject
	{
	protected NachkalkulationsStatus _status;

	protected AvgIstDaten _eigenfertigung;

	protected MaterialIstDaten _einzelkosten;

	protected AvgSollDaten _avgSolldaten;

	protected MaterialSollDaten _materialSolldaten;

	protected Fremdkosten _fremdkosten;

	protected Provisionen _provisionen;

	/**
	 * Only runs the superclass constructor; neither the status nor any collection is created here.
	 */
	public AbstractNachkalkulationGenerated( )
		{
		super( );
		}
	
	/**
	 * Creates the six collections, each with this object as its parent, so they are in place for
	 * the fillFrom-based setters.
	 */
	public AbstractNachkalkulationGenerated( Integer id )
		{
		super( id );
		_eigenfertigung = new AvgIstDaten( this );
		_einzelkosten = new MaterialIstDaten( this );
		_avgSolldaten = new AvgSollDaten( this );
		_materialSolldaten = new MaterialSollDaten( this );
		_fremdkosten = new Fremdkosten( this );
		_provisionen = new Provisionen( this );
	}
	
	/**
	 * Creates only the status, with this object as its parent.
	 */
	public AbstractNachkalkulationGenerated( MsObject parent )
		{
		super( parent );
		_status = new NachkalkulationsStatus( this );
		}

	/**
	 * Calls queryLoadObject on the status on every read, so each read goes through the database
	 * layer; setStatus stores the reference without that call.
	 */
	public NachkalkulationsStatus getStatus()
	{
		MsSystem.getDatabase( ).queryLoadObject( _status );

		return _status;
	}
	
	public void setStatus(NachkalkulationsStatus status)
	{
		_status = status;
	}

	/**
	 * Keeps the existing collection object and lets fillFrom take the contents of the argument, so
	 * references already obtained from getEigenfertigung() still point at the filled collection;
	 * the other five collection setters follow the same pattern.
	 */
	public void setEigenfertigung(MsCollection eigenfertigung)
	{
		_eigenfertigung.fillFrom(eigenfertigung);
	}

	public AvgIstDaten getEigenfertigung()
	{
		return _eigenfertigung;
	}
	

	public void setEinzelkosten(MsCollection einzelkosten)
	{
		_einzelkosten.fillFrom(einzelkosten);
	}

	public MaterialIstDaten getEinzelkosten()
	{
		return _einzelkosten;
	}
	

	public void setAvgSolldaten(MsCollection avgSolldaten)
	{
		_avgSolldaten.fillFrom(avgSolldaten);
	}

	public AvgSollDaten getAvgSolldaten()
	{
		return _avgSolldaten;
	}
	

	public void setMaterialSolldaten(MsCollection materialSolldaten)
	{
		_materialSolldaten.fillFrom(materialSolldaten);
	}

	public MaterialSollDaten getMaterialSolldaten()
	{
		return _materialSolldaten;
	}
	

	public void setFremdkosten(MsCollection fremdkosten)
	{
		_fremdkosten.fillFrom(fremdkosten);
	}

	public Fremdkosten getFremdkosten()
	{
		return _fremdkosten;
	}
	

	public void setProvisionen(MsCollection provisionen)
	{
		_provisionen.fillFrom(provisionen );
	}

	public Provisionen getProvisionen()
	{
		return _provisionen;
	}

	/**
	 * Adds the status first and then the six collections under capitalised names, after the
	 * superclass entries.
	 */
	@Override
	public MsChilds childs()
		{
		MsChilds mychilds = super.childs( );
		mychilds.add( "Status", _status );
		mychilds.add( "Eigenfertigung", _eigenfertigung );
		mychilds.add( "Einzelkosten", _einzelkosten );
		mychilds.add( "AvgSolldaten", _avgSolldaten );
		mychilds.add( "MaterialSolldaten", _materialSolldaten );
		mychilds.add( "Fremdkosten", _fremdkosten );
		mychilds.add( "Provisionen", _provisionen );
		return mychilds;
		}

	/**
	 * Lists the same seven members with their fully qualified types, in the same order as
	 * childs().
	 */
	@Override
	public MsIvars ivars()
		{
		MsIvars myivars = super.ivars();
		myivars.add("beltavia.nachkalkulation.komponente.NachkalkulationsStatus", "status" );
		myivars.add("beltavia.nachkalkulation.komponente.AvgIstDaten", "eigenfertigung" );
		myivars.add("beltavia.nachkalkulation.komponente.MaterialIstDaten", "einzelkosten" );
		myivars.add("beltavia.nachkalkulation.komponente.AvgSollDaten", "avgSolldaten" );
		myivars.add("beltavia.nachkalkulation.komponente.MaterialSollDaten", "materialSolldaten" );
		myivars.add("beltavia.nachkalkulation.komponente.Fremdkosten", "fremdkosten" );
		myivars.add("beltavia.nachkalkulation.komponente.Provisionen", "provisionen" );
		return myivars;
		}

	public String infoString()
		{
		return super.infoString();
		}
	}
