/*
 * Abstract calculation object that holds two references, typed VorbelegungBerichteStundenBetrue4ge
 * and VorbelegungBerichteKurzLangform, and three MsBoolean flags. The getters for the two
 * references ask the MsSystem database to load the object on every call, while the flag getters
 * return their field directly. childs and ivars append all five fields, in the same order, to the
 * lists built by the superclass. importData, getAlleFelder, getAsListenElement and infoString only
 * forward to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.VorbelegungBerichteKurzLangform;
import beltavia.kalkulation.komponente.VorbelegungBerichteStundenBetrue4ge;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

// Standardvorbelegungen für die AuftragsAusgabeOptionen-Fenster

public abstract class VoreinstellungAusgabeOptionenGenerated extends AbstractKalkulationsObject
{
	/**
	 * Has no initialiser, unlike the MsBoolean fields, so it starts as null.
	 */
	protected VorbelegungBerichteStundenBetrue4ge 	_beträgeUndStunden ;
	/**
	 * Also starts as null until setBerichteKurzLangform stores a value.
	 */
	protected VorbelegungBerichteKurzLangform 		_berichteKurzLangform;
	/**
	 * Each flag starts as a fresh MsBoolean, so the Boolean and boolean setters can write into it
	 * without creating one first.
	 */
	protected MsBoolean	_queryPreisMitAusgeben = new MsBoolean();
	protected MsBoolean	_queryAuftragskopf = new MsBoolean();
	protected MsBoolean	_queryProduktbeschreibung = new MsBoolean();

	public VoreinstellungAusgabeOptionenGenerated()
	{
	}
	public VoreinstellungAusgabeOptionenGenerated( java.lang.Integer aId )
	{
		this();
		setId(aId);
	}
	public VoreinstellungAusgabeOptionenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public VorbelegungBerichteStundenBetrue4ge getBeträgeUndStunden()
	{
		// The object is loaded on each call before it is returned. The collection classes instead
		// reach their database through Kalkulation.getKalkulation().
		MsSystem.getDatabase().queryLoadObject( _beträgeUndStunden );
		return _beträgeUndStunden;
	}

	public void setBeträgeUndStunden(VorbelegungBerichteStundenBetrue4ge betragundStunden)
	{
		// Stores the reference without loading it; loading happens only in the getter.
		_beträgeUndStunden=betragundStunden;
	}

	public VorbelegungBerichteKurzLangform getBerichteKurzLangform()
	{
		// Same load-on-read step as for the other reference.
		MsSystem.getDatabase().queryLoadObject( _berichteKurzLangform );
		return _berichteKurzLangform;
	}

	public void setBerichteKurzLangform(VorbelegungBerichteKurzLangform berichteKurzLangform)
	{
		_berichteKurzLangform=berichteKurzLangform;
	}

	public MsBoolean getQueryPreisMitAusgeben( )
	{
		return _queryPreisMitAusgeben;
	}	
	
	public void setQueryPreisMitAusgeben( MsBoolean queryPreisMitAusgeben )
	{
		// Replaces the MsBoolean object itself, so an object returned earlier by the getter no
		// longer affects this field.
		_queryPreisMitAusgeben=queryPreisMitAusgeben;
	}

	public void setQueryPreisMitAusgeben( java.lang.Boolean queryPreisMitAusgeben )
	{
		// Writes into the existing MsBoolean instead of replacing it, so holders of the object
		// from the getter see the change. If the MsBoolean setter was given null, this throws
		// NullPointerException.
		_queryPreisMitAusgeben.set( queryPreisMitAusgeben );
	}

	public void setQueryPreisMitAusgeben( boolean queryPreisMitAusgeben )
	{
		_queryPreisMitAusgeben.set( queryPreisMitAusgeben );
	}
	
	public MsBoolean getQueryAuftragskopf( )
	{
		return _queryAuftragskopf;
	}	
	
	public void setQueryAuftragskopf( MsBoolean queryAuftragskopf )
	{
		// Swaps the whole object; the Boolean and boolean overloads below change its value in
		// place instead.
		_queryAuftragskopf=queryAuftragskopf;
	}

	public void setQueryAuftragskopf( java.lang.Boolean queryAuftragskopf )
	{
		_queryAuftragskopf.set( queryAuftragskopf );
	}
	
	public void setQueryAuftragskopf( boolean queryAuftragskopf )
	{
		_queryAuftragskopf.set( queryAuftragskopf );
	}
	
	public MsBoolean getQueryProduktbeschreibung( )
	{
		return _queryProduktbeschreibung;
	}	
	
	public void setQueryProduktbeschreibung( MsBoolean queryProduktbeschreibung )
	{
		// Swaps the whole object; the Boolean and boolean overloads change its value in place
		// instead.
		_queryProduktbeschreibung=queryProduktbeschreibung;
	}
	
	public void setQueryProduktbeschreibung( java.lang.Boolean queryProduktbeschreibung )
	{
		_queryProduktbeschreibung.set( queryProduktbeschreibung );
	}

	public void setQueryProduktbeschreibung( boolean queryProduktbeschreibung )
	{
		_queryProduktbeschreibung.set( queryProduktbeschreibung );
	}

	public MsChilds childs( )
	{
		MsChilds childs=super.childs();

		// Adds the raw fields instead of calling the getters, so the two references are not loaded
		// from the database here, and a null reference is passed on as it is.
		childs.add("BeträgeUndStunden",_beträgeUndStunden);
		childs.add("BerichteKurzLangform",_berichteKurzLangform);
		childs.add("QueryPreisMitAusgeben",_queryPreisMitAusgeben);
		childs.add("QueryAuftragskopf",_queryAuftragskopf);
		childs.add("QueryProduktbeschreibung",_queryProduktbeschreibung);

		return childs;
	}

	public MsIvars ivars( )
	{
		MsIvars ivars = super.ivars();

		// Each entry pairs a fully qualified type name with the field name without its leading
		// underscore, and the order matches the child list above.
		ivars.add("beltavia.kalkulation.komponente.VorbelegungBerichteStundenBetrue4ge","beträgeUndStunden");
		ivars.add("beltavia.kalkulation.komponente.VorbelegungBerichteKurzLangform","berichteKurzLangform");
		ivars.add("beltavia.system.MsBoolean","queryPreisMitAusgeben");
		ivars.add("beltavia.system.MsBoolean","queryAuftragskopf");
		ivars.add("beltavia.system.MsBoolean","queryProduktbeschreibung");

		return ivars;
	}

	public void importData( ImportedData importedData, XmlElement xmlParent )
	{
		// Only forwards to the superclass; no field of this class is touched here.
		super.importData( importedData,  xmlParent);
	}

	// Methoden zu Schicki-Micki

	public NamedObjectIds getAlleFelder ()
	{
		NamedObjectIds		felder;

		// Returns the superclass field set unchanged; none of the five fields is added to it.
		felder=super.getAlleFelder();

		return felder;
	}

	public java.lang.String getAsListenElement( ListenElement listenElement )
	{
		// Forwards the list element to the superclass without adding anything.
		return super.getAsListenElement( listenElement );
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
