/*
 * Models one material category of the calculation, identified by a numeric object id from 2 to 20.
 * That id picks the collection class that holds the materials, the element class returned by
 * getElementType and the quantity units from getMengenEinheiten. New materials are built either by
 * typed factory methods or reflectively in createNeuesMaterial, and each one is added to the
 * collection from getMaterialien. Create messages for the Einkauf and Nachkalk nodes are sent
 * before or after that add, depending on the method. Parameter tables for entering a new paper
 * category are built here and read back by the store methods. Most queries and XML writers
 * delegate to the collection, whose first entry is treated as a default that several views skip.
 */
package beltavia.kalkulation.komponente;

import java.lang.reflect.Constructor;

import beltavia.kalkulation.komponente.generated.MaterialKategorieGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsEinheit;
import beltavia.system.MsEinheiten;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsNil;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialKategorie
	extends MaterialKategorieGenerated
{

/**
 * Category ids, compared with the object id by the query methods; the Integer constructor and
 * getElementType also map each one to a class. The values run from 2 to 20 without gaps, and id 1,
 * which getUnbestimmtInstance looks up, has no constant here.
 */
public static final int BOGENPAPIERE = 2;
public static final int ROLLENPAPIERE = 3;
public static final int FARBEN = 4;
public static final int LACKE = 5;
public static final int FILME = 6;
public static final int GUMMITÜCHER = 7;
public static final int DRUCKPLATTEN = 8;
public static final int KASCHIERFOLIEN = 9;
public static final int MONTAGEFOLIEN = 10;
public static final int PROOFMATERILIEN = 11;
public static final int TRÄGERBÄNDER = 12;
public static final int LINIEN = 13;
public static final int MULTIFLEXBÄNDER = 14;
public static final int SPIRALEN = 15;
public static final int PACKFOLIEN = 16;
public static final int PACKMATERIALIEN = 17;
public static final int KUVERTIERMATERIALIEN = 18;
public static final int AUSGABEPAPIERE = 19;
public static final int KLEINMATERIALIEN = 20;

/**
 * Class objects cached on first use, so later calls reuse the loaded class instead of calling
 * Class.forName again; createNeuesMaterial fills msObjectClass and getElementType fills the rest.
 */
static Class msObjectClass;
static Class bogenPapierKategorieClass;
static Class rollenPapierKategorieClass;
static Class farbFaecherClass;
static Class lackFaecherClass;
static Class filmClass;
static Class druckplatteClass;
static Class ausgabepapierClass;
static Class gummituchClass;
static Class montagefolieClass;
static Class kaschierfolieClass;
static Class linieClass;
static Class packfolieClass;
static Class packmaterialClass;
static Class kuvertiermaterialClass;
static Class proofMaterialClass;
static Class spiraleClass;
static Class multiflexbandClass;
static Class traegerbandClass;
static Class kleinmaterialClass;
	
	public MaterialKategorie()
	{
		// The no-argument form always starts with a plain AbstractMaterialien, whatever category
		// the object later gets.
		_materialien = new AbstractMaterialien();
	}
	
	
	// the category id decides which kind of material collection is used
	public MaterialKategorie( Integer id )
	{
		// Each id is tested in its own if without else, but the constants are distinct, so at most
		// one branch assigns. For an id outside 2 to 20 this constructor assigns nothing to
		// _materialien. Example: id 4 (FARBEN) gives an AlleFarbFue4cher collection.
		super( id );
		if( id.intValue() == BOGENPAPIERE )
		{
			_materialien = new BogenPapierKategorien();
		}
		if( id.intValue() == ROLLENPAPIERE )
		{
			_materialien = new RollenPapierKategorien();
		}
		if( id.intValue() == FARBEN )
		{
			_materialien = new AlleFarbFue4cher();
		}
		if( id.intValue() == LACKE )
		{
			_materialien = new AlleLackFue4cher();
		}
		if( id.intValue() == FILME )
		{
			_materialien = new Filme();
		}
		if( id.intValue() == GUMMITÜCHER )
		{
			_materialien = new Gummitufccher();
		}
		if( id.intValue() == DRUCKPLATTEN )
		{
			_materialien = new Druckplatten();
		}
		if( id.intValue() == KASCHIERFOLIEN )
		{
			_materialien = new Kaschierfolien();
		}
		if( id.intValue() == MONTAGEFOLIEN )
		{
			_materialien = new Montagefolien();
		}
		if( id.intValue() == PROOFMATERILIEN )
		{
			_materialien = new ProofMaterialien();
		}
		if( id.intValue() == TRÄGERBÄNDER )
		{
			_materialien = new True4gerbue4nder();
		}
		if( id.intValue() == LINIEN )
		{
			_materialien = new Linien();
		}
		if( id.intValue() == MULTIFLEXBÄNDER )
		{
			_materialien = new Multiflexbue4nder();
		}
		if( id.intValue() == SPIRALEN )
		{
			_materialien = new Spiralen();
		}
		if( id.intValue() == PACKFOLIEN )
		{
			_materialien = new Packfolien();
		}
		if( id.intValue() == PACKMATERIALIEN )
		{
			_materialien = new Packmaterialien();
		}
		if( id.intValue() == KUVERTIERMATERIALIEN )
		{
			_materialien = new Kuvertiermaterialien();
		}
		if( id.intValue() == AUSGABEPAPIERE )
		{
			_materialien = new Ausgabepapiere();
		}
		if( id.intValue() == KLEINMATERIALIEN )
		{
			_materialien = new Kleinmaterialien();
		}
	}
	
	
	public MaterialKategorie( MsObject parent )
	{
		// Steps run in this order: default collection from this(), then the parent, then a fresh
		// id, and only then the object is added to the current Kalkulation's database. It
		// therefore enters the database with parent and id already set.
		this();
		setParent( parent );
		createId();
		Kalkulation kalkulation = Kalkulation.getKalkulation();

		kalkulation.getDatabase().addObject( this );
	}
		
	
	public void appendAsXmlForEinkaufTo(XmlElement message)
	{
		// The purchasing XML comes entirely from the material collection; the category writes no
		// element of its own here.
		getMaterialien().appendAsXmlForEinkaufTo( message );
	}

	public void appendAsXmlForNachkalkulationTo(XmlElement message)
	{
		// Unlike the Einkauf variant, the category writes itself as one AbstractMaterial element.
		// Its children are the object id, the parent Nachkalk node id, its name as parameter and
		// the lagerTeil id.
		XmlElement xmlMaterial = new XmlElement("AbstractMaterial");
		message.addXmlElement( xmlMaterial );
		xmlMaterial.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		xmlMaterial.addXmlElement(new XmlElement("nodeId", getParentNachkalkMaterialString()));
		xmlMaterial.addXmlElement(new XmlElement("parameter", getName().get()));
		xmlMaterial.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString() ));
	}

	public void appendLieferinformationsIdsAsXmlTo(XmlElement message)
	{
		// Only leaves in use are visited, so unused materials and inner nodes add no delivery
		// information ids.
		AbstractMaterialien materialien = getMaterialLeavesInUse();
		for( int i=0; i<materialien.size(); i++ )
		{
			materialien.getMaterial( i ).appendLieferinformationsIdsAsXmlTo( message );
		}
	}
	
	
	public FarbFue4cher createFarbFächer( MsString name, MsString laengeInMm )
	{
		// The Einkauf create message and then the Nachkalk create message are sent before the new
		// fan is added to the collection.
		FarbFue4cher farbFaecher = new FarbFue4cher( this, name, laengeInMm );
		farbFaecher.sendMessageCreateEinkaufNode();
		farbFaecher.sendMessageCreateNachkalkNode();
		getMaterialien().add( farbFaecher );
		return farbFaecher;
	}

	public NamedObjectIds createGleicheOderUngleicheOberflächen()
	{
		NamedObjectIds namedObjectIds = new NamedObjectIds();
		// The store methods read these ids back: id 1 becomes MsBoolean true for equal front and
		// back, any other id becomes false.
		namedObjectIds.newItem( "gleiche Oberflächen", "Oberflaechentyp", 1 );
		namedObjectIds.newItem( "verschiedene Oberflächen", "Oberflaechentyp", 2 );
		return namedObjectIds;
	}
	
    
	
	public LackFue4cher createLackFächer( MsString name, MsString laengeInMm )
	{
		// Same steps as createFarbFächer, except that the Nachkalk message is sent before the
		// Einkauf message.
		LackFue4cher lackFaecher = new LackFue4cher( this, name, laengeInMm );
		lackFaecher.sendMessageCreateNachkalkNode();
		lackFaecher.sendMessageCreateEinkaufNode();
		getMaterialien().add( lackFaecher );
		return lackFaecher;
	}

	// instantiates the given material class through its ( MsObject parent ) constructor
	public Object createNeuesMaterial( Class materialClass )
	{
		Object kategorie = null;
		try
		{
			// getConstructor matches only a public constructor whose single declared parameter
			// type is exactly MsObject. A class that offers only a subtype parameter raises
			// NoSuchMethodException, which the catch below logs.
			Class partypes[] = new Class[1];
			if( msObjectClass == null )
			{
				try
				{
					msObjectClass = Class.forName("beltavia.system.MsObject");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			partypes[0] = msObjectClass;
		    Constructor ct = materialClass.getConstructor( partypes );
		    Object arglist[] = new Object[1];
		    arglist[0] = this;
		    kategorie = ct.newInstance(arglist);
		    // The new object is added to the collection only after its construction has succeeded.
		    getMaterialien().add( kategorie );
		}
		catch (Exception e)
		{
			// Failures are logged with the class name rather than thrown. If construction failed,
			// null is returned; if only the add failed, the created object is still returned.
			MsSystem.printStackTrace(e, "MaterialKategorie createNeuesMaterial: " + materialClass);
		}
		
		return kategorie;
	}

	
	public AlleMaterialien getAlleMaterialien()
	{
		// The parent must be an AlleMaterialien; any other parent makes this cast throw
		// ClassCastException.
		return (AlleMaterialien)parent();
	}
	
	
	public static Class getElementType( int kategorieObjectId )
	{
		// Maps a category id to the class of the materials it holds, loading each class by name on
		// first request and caching it in its static field. A missing class becomes
		// NoClassDefFoundError, an Error, so callers that catch only Exception do not see it.
		// Example: 7 (GUMMITÜCHER) yields the class named Gummituch. An id such as 1 or 21 passes
		// every branch and gets null.
		if( kategorieObjectId == BOGENPAPIERE )
		{
			if( bogenPapierKategorieClass == null )
			{
				try
				{
					bogenPapierKategorieClass = Class.forName("beltavia.kalkulation.komponente.BogenPapierKategorie");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return bogenPapierKategorieClass;
		}
		// The first two tests are plain ifs and the rest form an else-if chain; every matching
		// branch returns at once, so the result is the same either way.
		if( kategorieObjectId == ROLLENPAPIERE )
		{
			if( rollenPapierKategorieClass == null )
			{
				try
				{
					rollenPapierKategorieClass = Class.forName("beltavia.kalkulation.komponente.RollenPapierKategorie");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return rollenPapierKategorieClass;
		}
		else if( kategorieObjectId == FARBEN )
		{
			if( farbFaecherClass == null )
			{
				try
				{
					farbFaecherClass = Class.forName("beltavia.kalkulation.komponente.FarbFue4cher");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return farbFaecherClass;
		}
		else if( kategorieObjectId == LACKE )
		{
			if( lackFaecherClass == null )
			{
				try
				{
					lackFaecherClass = Class.forName("beltavia.kalkulation.komponente.LackFue4cher");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return lackFaecherClass;
		}
		else if( kategorieObjectId == FILME )
		{
			if( filmClass == null )
			{
				try
				{
					filmClass = Class.forName("beltavia.kalkulation.komponente.Film");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return filmClass;
		}
		else if( kategorieObjectId == DRUCKPLATTEN )
		{
			if( druckplatteClass == null )
			{
				try
				{
					druckplatteClass = Class.forName("beltavia.kalkulation.komponente.Druckplatte");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return druckplatteClass;
		}
		else if( kategorieObjectId == AUSGABEPAPIERE )
		{
			if( ausgabepapierClass == null )
			{
				try
				{
					ausgabepapierClass = Class.forName("beltavia.kalkulation.komponente.Ausgabepapier");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return ausgabepapierClass;
		}
		else if( kategorieObjectId == GUMMITÜCHER )
		{
			if( gummituchClass == null )
			{
				try
				{
					gummituchClass = Class.forName("beltavia.kalkulation.komponente.Gummituch");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return gummituchClass;
		}
		else if( kategorieObjectId == MONTAGEFOLIEN )
		{
			if( montagefolieClass == null )
			{
				try
				{
					montagefolieClass = Class.forName("beltavia.kalkulation.komponente.Montagefolie");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return montagefolieClass;
		}
		else if( kategorieObjectId == KASCHIERFOLIEN )
		{
			if( kaschierfolieClass == null )
			{
				try
				{
					kaschierfolieClass = Class.forName("beltavia.kalkulation.komponente.Kaschierfolie");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return kaschierfolieClass;
		}
		else if( kategorieObjectId == LINIEN )
		{
			if( linieClass == null )
			{
				try
				{
					linieClass = Class.forName("beltavia.kalkulation.komponente.Linie");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return linieClass;
		}
		else if( kategorieObjectId == PACKFOLIEN )
		{
			if( packfolieClass == null )
			{
				try
				{
					packfolieClass = Class.forName("beltavia.kalkulation.komponente.Packfolie");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return packfolieClass;
		}
		else if( kategorieObjectId == PACKMATERIALIEN )
		{
			if( packmaterialClass == null )
			{
				try
				{
					packmaterialClass = Class.forName("beltavia.kalkulation.komponente.Packmaterial");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return packmaterialClass;
		}
		else if( kategorieObjectId == KUVERTIERMATERIALIEN )
		{
			if( kuvertiermaterialClass == null )
			{
				try
				{
					kuvertiermaterialClass = Class.forName("beltavia.kalkulation.komponente.Kuvertiermaterial");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return kuvertiermaterialClass;
		}
		else if( kategorieObjectId == PROOFMATERILIEN )
		{
			if( proofMaterialClass == null )
			{
				try
				{
					proofMaterialClass = Class.forName("beltavia.kalkulation.komponente.ProofMaterial");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return proofMaterialClass;
		}
		else if( kategorieObjectId == SPIRALEN )
		{
			if( spiraleClass == null )
			{
				try
				{
					spiraleClass = Class.forName("beltavia.kalkulation.komponente.Spirale");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return spiraleClass;
		}
		else if( kategorieObjectId == MULTIFLEXBÄNDER )
		{
			if( multiflexbandClass == null )
			{
				try
				{
					multiflexbandClass = Class.forName("beltavia.kalkulation.komponente.Multiflexband");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return multiflexbandClass;
		}
		else if( kategorieObjectId == TRÄGERBÄNDER )
		{
			if( traegerbandClass == null )
			{
				try
				{
					// The two literals are joined at compile time into one constant class name.
					traegerbandClass = Class.forName("beltavia.kalkulation.komponente.True4ger"+"band");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return traegerbandClass;
		}
		else if( kategorieObjectId == KLEINMATERIALIEN )
		{
			if( kleinmaterialClass == null )
			{
				try
				{
					kleinmaterialClass = Class.forName("beltavia.kalkulation.komponente.Kleinmaterial");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			return kleinmaterialClass;
		}
		return null;
	}

	
	public AbstractMaterialien getMaterialLeaves()
	{
		// Delegates to the collection, which decides which entries count as leaves.
		return getMaterialien().getMaterialLeaves();
	}

	
	public AbstractMaterialien getMaterialLeavesInUse()
	{
		// This in-use subset is the one appendLieferinformationsIdsAsXmlTo walks.
		return getMaterialien().getMaterialLeavesInUse();
	}
	
	public AbstractMaterialien getMaterialLeavesWithoutLagerteil()
	{
		// The default entry is skipped here by the collection's own getMaterialienWithoutDefault,
		// not by the method of that name in this class. Only then are the leaves without Lagerteil
		// selected.
		return getMaterialien().getMaterialienWithoutDefault().getMaterialLeavesWithoutLagerteil();
	}
	
	public AbstractMaterialien getMaterialNodesWithoutLagerteil()
	{
		// Same path as the leaf variant, but it selects the nodes without Lagerteil.
		return getMaterialien().getMaterialienWithoutDefault().getMaterialNodesWithoutLagerteil();
	}
	
	
	public MsObject getSqlParent()
	{
		// Returns the tree parent unchanged, so the SQL parent and the object parent are always
		// the same object.
		return parent();
	}


	public ParameterHashtable getTheDataForKategorienBogenPapier( PapierKategorie papierKategorie )
	{
		MsSystem.println( "MaterialKategorie - getTheDataForKategorienBogenPapier" );
		
		// The structure array lists type and key in pairs: NamedObjectIds under alleKategorien and
		// NamedObjectId under kategorie. The put calls below use the same keys.
		String[] structure = new String[4];
		structure[0] = "NamedObjectIds";
		structure[1] = "alleKategorien";
		structure[2] = "NamedObjectId";
		structure[3] = "kategorie";
	
		ParameterHashtable parameters = new ParameterHashtable( structure );
		// The list offered for selection leaves out the collection's default entry. The
		// preselected kategorie is the one passed in.
		MsAbstractCollection allePapierKategorien = getMaterialien().getMaterialienWithoutDefault();
		parameters.putNamedObjectIds( "alleKategorien", allePapierKategorien.asTableIds() );
		parameters.putNamedObjectId( "kategorie", papierKategorie.asTableNamedObjectId() );
		return parameters;
	}


	public ParameterHashtable getTheDataForNeuePapierKategorie()
	{
		MsSystem.println( "MaterialKategorie - getTheDataForNeuePapierKategorie" );
		// Three type/key pairs: a String papierkategorie, the NamedObjectIds choice list
		// gleichOderUngleich and the selected NamedObjectId vorderUndRueckSeiteGleichOderUngleich.
		String[] structure = new String[6];
		structure[0] = "String";
		structure[1] = "papierkategorie";
		structure[2] = "NamedObjectIds";
		structure[3] = "gleichOderUngleich";
		structure[4] = "NamedObjectId";
		structure[5] = "vorderUndRueckSeiteGleichOderUngleich";
	
		ParameterHashtable parameters = new ParameterHashtable( structure );

		// The name starts as an empty MsString. putNamedObjectIdsAndId fills both the choice list
		// and its selected id from the two surface options.
		parameters.putString("papierkategorie", new MsString());
		parameters.putNamedObjectIdsAndId( "gleichOderUngleich", "vorderUndRueckSeiteGleichOderUngleich", createGleicheOderUngleicheOberflächen() );
		return parameters;
	}
	public static MaterialKategorie getUnbestimmtInstance()
	{
		// Looks up object id 1 of this type in the Kalkulation instance. No category constant
		// equals 1, so every query method answers false for that object, and getMengenEinheiten
		// gives it Stück alone.
		return (MaterialKategorie)((MsKomponentenObject)Kalkulation.getInstance()).getTheObject( "MaterialKategorie:1" );
	}
	

	public String infoString()
	{
		// The info string is just the category name.
		return getName().get();
	}
	

	public static void main(String[] arg)
	{
		try
		{
			// Standalone run: the new Kalkulation is made current before the database opens,
			// because constructors such as the parent one reach it through
			// Kalkulation.getKalkulation. Root data are then loaded and the Bogenpapier categories
			// are read once; any exception is only printed.
			Kalkulation kalkulation = new Kalkulation(MsNil.getInstance());
			Kalkulation.setKalkulation(kalkulation);
			kalkulation.openDatabase();

			MsSystem.println("Kalkulation main: vor loadRootData");
			kalkulation.loadRootData();

			AlleMaterialien alleMaterialien = kalkulation.getAlleMaterialien();
			alleMaterialien.getBogenPapierKategorien();
		}
		catch (Exception e )
		{
			e.printStackTrace();
		}
	}
	
	
	public boolean queryKategorieForBogenpapier()
	{
		// Each query compares the numeric object id with one category constant. Example: an object
		// with id 2 answers true here and false in every other query.
		boolean result = false;
		if( getObjectId().getIdAsInt() == BOGENPAPIERE )
		{
			result = true;
		}
		return result;
	}

	
	public boolean queryKategorieForFarbFächer()
	{
		boolean result = false;
		if( getObjectId().getIdAsInt() == FARBEN )
		{
			result = true;
		}
		return result;
	}
	
	
	public boolean queryKategorieForLackFächer()
	{
		boolean result = false;
		if( getObjectId().getIdAsInt() == LACKE )
		{
			result = true;
		}
		return result;
	}
	
	
	public boolean queryKategorieForRollenpapier()
	{
		boolean result = false;
		if( getObjectId().getIdAsInt() == ROLLENPAPIERE )
		{
			result = true;
		}
		return result;
	}


	public void setMaterialien(MsCollection materialien)
	{
		// A new empty collection is created only when the field is null. An existing one, whatever
		// its subclass, is kept and filled from the given collection.
		if( _materialien == null )
		{
			_materialien = new AbstractMaterialien();
		}
		_materialien.fillFrom( materialien );
	}


	public void storeTheDataForNeueRollenPapierKategorie( ParameterHashtable parameters )
	{
		MsSystem.println( "MaterialKategorie - storeTheDataForNeueRollenPapierKategorie" );
		AbstractMaterialObject rollenPapierKategorie = null;
			
		// The name is read under the key PapierKategorie, and the surface flag is true only when
		// the selected id is 1. Unlike the Fächer factories, this adds the new category to the
		// collection before the create messages are sent.
		rollenPapierKategorie = new RollenPapierKategorie(this, parameters.getString("PapierKategorie"), new MsBoolean(parameters.getNamedObjectId("vorderUndRueckSeiteGleichOderUngleich").getIdAsInt() == 1));
		getMaterialien().add( rollenPapierKategorie );
		rollenPapierKategorie.sendMessageCreateEinkaufNode();
		rollenPapierKategorie.sendMessageCreateNachkalkNode();
	}


	public void storeTheDataNeuePapierKategorie( ParameterHashtable parameters )
	{
		MsSystem.println( "MaterialKategorie - storeTheDataNeuePapierKategorie" );
		AbstractMaterialObject papierKategorie = null;
			
		// The object id picks the class, not the parameters: BOGENPAPIERE gives a
		// BogenPapierKategorie and ROLLENPAPIERE a RollenPapierKategorie.
		if( queryKategorieForBogenpapier() )
		{
			papierKategorie = new BogenPapierKategorie(this, parameters.getString("PapierKategorie"), new MsBoolean(parameters.getNamedObjectId("vorderUndRueckSeiteGleichOderUngleich").getIdAsInt() == 1));
			getMaterialien().add( papierKategorie );
		}
		else if( queryKategorieForRollenpapier() )
		{
			papierKategorie = new RollenPapierKategorie(this, parameters.getString("PapierKategorie"), new MsBoolean(parameters.getNamedObjectId("vorderUndRueckSeiteGleichOderUngleich").getIdAsInt() == 1));
			getMaterialien().add( papierKategorie );
		}
		// The messages go out after the add, Einkauf before Nachkalk, for either paper kind.
		papierKategorie.sendMessageCreateEinkaufNode();
		papierKategorie.sendMessageCreateNachkalkNode();
	}

	public void testData()
	{
		// Delegates entirely to the collection; the category adds no test data of its own.
		getMaterialien().testData();
	}
	
	public String xmlInfoString()
	{
		// Same text as infoString: the category name alone.
		return getName().get();
	}
	
	
	public AbstractMaterialien getMaterialienWithoutDefault()
	{
		// Each call builds a new Materialien owned by this category and fills it by
		// addAllWithoutFirst from the current collection. The first entry stays outside the result
		// as the default.
		Materialien materialienWithoutDefault = new Materialien( this );
		materialienWithoutDefault.addAllWithoutFirst( getMaterialien() );
		return materialienWithoutDefault;
	}


	public MsEinheiten getMengenEinheiten()
	{
		MsEinheiten mengenEinheiten;
		
		// The checks run in this order and the first match wins. Example: id 3 gives kg and meter,
		// id 5 gives kg, id 6 gives Stück and Rolle cm x cm, and an id such as 8 or 20 falls
		// through to Stück alone.
		if( queryKategorieForBogenpapier() )
		{
			mengenEinheiten = getMengenEinheitenBogenUndKg();
		}
		else if( queryKategorieForRollenpapier() )
		{
			mengenEinheiten = getMengenEinheitenKgUndMeter();
		}
		else if( queryKategorieForFarbFächer() || queryKategorieForLackFächer() )
		{
			mengenEinheiten = getMengenEinheitenKg();
		}
		else if( queryKategorieForFilme() )
		{
			mengenEinheiten = getMengenEinheitenStückUndRolle();
		}
		else
		{
			mengenEinheiten = getMengenEinheitenStück();
		}
		return mengenEinheiten;
	}
	
	
	public MsEinheiten getMengenEinheitenBogenUndKg()
	{
		// Each call builds a new MsEinheiten, and the units keep the order of the add calls, Bogen
		// first.
		MsEinheiten einheiten = new MsEinheiten();
		einheiten.add(MsEinheit.getEinheit("Bogen"));
		einheiten.add(MsEinheit.getEinheit("kg"));
		return einheiten;
	}

	public MsEinheiten getMengenEinheitenKg()
	{
		MsEinheiten einheiten = new MsEinheiten();
		einheiten.add(MsEinheit.getEinheit("kg"));
		return einheiten;
	}
	
	public MsEinheiten getMengenEinheitenKgUndMeter()
	{
		MsEinheiten einheiten = new MsEinheiten();
		einheiten.add(MsEinheit.getEinheit("kg"));
		einheiten.add(MsEinheit.getEinheit("meter"));
		return einheiten;
	}

	public MsEinheiten getMengenEinheitenStück()
	{
		MsEinheiten einheiten = new MsEinheiten();
		einheiten.add(MsEinheit.getEinheit("Stück"));		
		return einheiten;
	}

	public AbstractMaterialien getMaterialLeavesWithoutEinkaufIdForLieferinformation()
	{
		// Restricts to leaves first, then to those leaves without an Einkauf id for delivery
		// information.
		return getMaterialien().getMaterialLeaves().getMaterialLeavesWithoutEinkaufIdForLieferinformation();
	}

	public MsEinheiten getMengenEinheitenStückUndBlatt()
	{
		// Pairs Stück with the Blatt cm x cm unit, in that order; none of the getMengenEinheiten
		// branches calls it.
		MsEinheiten einheiten = new MsEinheiten();
		einheiten.add(MsEinheit.getEinheit("Stück"));
		einheiten.add(MsEinheit.getEinheit("Blatt cm x cm"));		
		return einheiten;
	}


	public MsEinheiten getMengenEinheitenStückUndRolle()
	{
		// Film units as getMengenEinheiten returns them: Stück first, then Rolle cm x cm.
		MsEinheiten einheiten = new MsEinheiten();
		einheiten.add(MsEinheit.getEinheit("Stück"));
		einheiten.add(MsEinheit.getEinheit("Rolle cm x cm"));		
		return einheiten;
	}

	
	public boolean queryKategorieForFilme()
	{
		boolean result = false;
		// getMengenEinheiten tests this after the paper, colour and lacquer checks, so only id 6
		// reaches the roll units.
		if( getObjectId().getIdAsInt() == FILME )
		{
			result = true;
		}
		return result;
	}

}
