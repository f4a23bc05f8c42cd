/*
 * Models a printing plate material with short name, name, status, priority, plate type and a list
 * of formats, and moves these values to and from a UI page. The page name
 * "SpezifikationDruckplattenFrame" routes getThePageDataFor and storeThePageDataFor to the
 * specific methods below. Those methods exchange values with the page under fixed keys in a
 * ParameterHashtable, and the store path ends with updateDatabase. The plate type is read through
 * getPlattenTyp, which puts in the positive conventional type when none is set, so the is...Platte
 * queries and the page flags do not read an unset field. importData takes the type from the import
 * entry after the superclass has read the common fields.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckplatteGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class Druckplatte extends DruckplatteGenerated {
	//------------------------------------------------------------------------
	// Konstruktor
	//------------------------------------------------------------------------
	public Druckplatte() {
		super();
		}
	
	//------------------------------------------------------------------------
	public Druckplatte(Integer id) {
		super(id);
		}		// Konstruktor Druckplatte

	//------------------------------------------------------------------------
	public Druckplatte(MsObject parent) {
		// Registers the new object with the calculation database before any field is set, then
		// fills defaults: empty names, undetermined priority, status "used", the positive
		// conventional plate type and an empty format list.
		this();								// Aufruf des Standardkonstruktors
		setParent(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
		setKurzName("");
		setName("");
		setPriorität(Prioritaet.getUnbestimmtPrioritaet());
		setStatus(MaterialStatus.getStatusBenutzt());
		setPlattenTyp(PlattenTyp.getPositivKonvTyp());
		_formate = new Formate();
		}							// Konstruktor Druckplatte


	//------------------------------------------------------------------------
	static Class masseneingabeClass = null;

	/**
	 * Looks up the bulk-entry class by name on the first call and caches it in a static field
	 * shared by all plates; a missing class is thrown as NoClassDefFoundError rather than a
	 * checked exception.
	 */
	public java.lang.Class getMaterialMasseneingabeClass() {
		if (masseneingabeClass == null)
			{
			try { masseneingabeClass = 
							Class.forName("beltavia.kalkulation.komponente.DruckplattenMasseneingabe");
				}
			catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
			}
		return masseneingabeClass;
		}

	public PlattenTyp getPlattenTyp() {
		// Lazy default: an unset type is replaced by the positive conventional type and stored, so
		// later calls return that same object.
		if (_plattenTyp == null)
		    {
			_plattenTyp = PlattenTyp.getPositivKonvTyp();
		    }
		return _plattenTyp;
		}							// getPlattenTyp()

	public MsObject getSqlParent() {
	    // Vorbereitung für SQL-Selects
	    return parent();
	    }	        
	    
	//------------------------------------------------------------------------
	public ParameterHashtable getThePageDataFor(String pageName) {
		MsSystem.println("Druckplatte - getThePageDataFor: "+pageName);
		// The page name is compared ignoring case; every other page is handled by the superclass.
		if (pageName.equalsIgnoreCase("SpezifikationDruckplattenFrame"))
			return getThePageDataForSpezifikationDruckplatten();
		return super.getThePageDataFor(pageName);
		}

	//------------------------------------------------------------------------
	public ParameterHashtable getThePageDataForSpezifikationDruckplatten() {
		MsSystem.println("Druckplatte - getThePageDataForSpezifikationDruckplatte");
		// The array declares each key as a type/name pair, and the put calls below fill in the
		// values.
		ParameterHashtable _a = new ParameterHashtable(
										//---------------- Parametertyp / Parametername ---------------------------------
										new String[]{
										"String",			"kurznameDruckplatte",
										"String",			"druckplatte",
										"NamedObjectIds",	"statiLogischesMaterial",
										"NamedObjectId",	"statusLogischesMaterial",
										"NamedObjectIds",	"prioritaeten",
										"NamedObjectId",	"prioritaetVorbelegungKalkulation",
										"Boolean",			"queryPlattentyp",
										"Boolean",			"queryPlattentyp1",
										"Boolean",			"queryPlattentyp2",
										"Boolean",			"queryPlattentyp3",
										"NamedObjectIds",	"alleDruckplattenformate",
										"NamedObjectId",	"druckplattenformate",
										"ObjectId",			"einkaufsMaterialId"
										//-------------------------------------------------------------------------------
									}
									);
					_a.putString("kurznameDruckplatte", 						getKurzName());
					_a.putString("druckplatte", 								getName());          
					_a.putNamedObjectIds("statiLogischesMaterial", 				
					Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
					_a.putNamedObjectId("statusLogischesMaterial",
					getStatus().asNamedObjectId());
					// Puts the list of all priorities under one key and names the key of the
					// selected entry; the next call sets the selected value.
					_a.putNamedObjectIdsAndId("prioritaeten",
											  "prioritaetVorbelegungKalkulation",
											  Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
					_a.putNamedObjectId("prioritaetVorbelegungKalkulation",
							 			getPriorität().asNamedObjectId());
					// The four flags mirror the plate type for the page's choices; the fourth
					// comes from isCtPPlatte rather than a direct PlattenTyp query.
					_a.putBoolean(		"queryPlattentyp",							getPlattenTyp().queryPositivKonventionell());
					_a.putBoolean(		"queryPlattentyp1",							getPlattenTyp().queryNegativEinseitig());
					_a.putBoolean(		"queryPlattentyp2",							getPlattenTyp().queryNegativBeidseitig());
					_a.putBoolean(		"queryPlattentyp3",							isCtPPlatte());
					_a.putNamedObjectIdsAndId("alleDruckplattenformate","druckplattenformate", 		getFormate().asNamedObjectIds());
					_a.putObjectId("einkaufsMaterialId", getEinkaufsMaterial());
					// done...
				return _a;
				}

    //------------------------------------------------------------------------
    public void importData(ImportedData xDS, 
    		               XmlElement dstEntry) {
	    // Common fields are imported first. The type then comes from the entry key, and only for
	    // keys not starting with "Positiv" from its "Plattentyp" value. Example: a key
	    // "Negativ..." with value "beidseitig" gives the two-sided negative type, and any other
	    // value gives the one-sided type.
	    super.importData(xDS, dstEntry);
	    String tmp = dstEntry.getValue("Plattentyp");
	    if ( dstEntry.getKey().startsWith("Positiv") ) {
			setPlattenTyp(PlattenTyp.getPositivKonvTyp());
			}
	    	else {
	    		if ( tmp.equalsIgnoreCase("Beidseitig") )
				 	setPlattenTyp(PlattenTyp.getNegativBeidseiteigTyp());
					else
						setPlattenTyp(PlattenTyp.getNegativEinseitigTyp());
	             }
	    }

    //------------------------------------------------------------------------
	public boolean isCtPPlatte() {
		return getPlattenTyp().queryCtp();
		}

	//------------------------------------------------------------------------
	public boolean isNegativPlatteBeidseitig() {
		return getPlattenTyp().queryNegativBeidseitig();
		}

	//------------------------------------------------------------------------
	public boolean isNegativPlatteEinseitig() {
		return getPlattenTyp().queryNegativEinseitig();
		}

	//------------------------------------------------------------------------
	public boolean isPositivPlatte()
		{
		return getPlattenTyp().queryPositivKonventionell();
		}

	//------------------------------------------------------------------------
	public static void main(String[] args) {
		// Stand-alone check that only builds a plate with the no-argument constructor and prints
		// it; this constructor does not register the plate with the database.
		Object d = new Druckplatte();
		System.out.println("Dummy: "+d.toString());
		}

	//------------------------------------------------------------------------
	public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable p) {
		MsSystem.println("Druckplatte - storeThePageDataFor: "+pageName);
		// Any other page stores nothing and gets only the standard answer.
		if (pageName.equalsIgnoreCase("SpezifikationDruckplattenFrame"))
			return storeThePageDataForSpezifikationDruckplatten(p);
		
		return createAnswerForStoreThePageDataFor();
		}

	//------------------------------------------------------------------------
	public ParameterHashtable storeThePageDataForSpezifikationDruckplatten(ParameterHashtable p) {
		setKurzName(p.getString("kurznameDruckplatte"));
		setName(p.getString("nameDruckplatte"));
		setStatus((MaterialStatus)
				  p.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
		setPriorität((Prioritaet)
		          p.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));

		// The flags are checked in order and each true flag overwrites the type, so the last true
		// one wins. With queryPlattentyp1 and queryPlattentyp3 both true, the plate ends up with
		// the CtP type. If all flags are false, the type stays as it was.
		if (p.getBoolean("queryPlattentyp").get()) 			    setPlattenTyp(PlattenTyp.getPositivKonvTyp());
		if (p.getBoolean("queryPlattentyp1").get()) 			setPlattenTyp(PlattenTyp.getNegativEinseitigTyp());
		if (p.getBoolean("queryPlattentyp2").get()) 			setPlattenTyp(PlattenTyp.getNegativBeidseiteigTyp());
		if (p.getBoolean("queryPlattentyp3").get()) 			setPlattenTyp(PlattenTyp.getPositivComToPlatteTyp());
			
					
		// done...
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
		}

	//------------------------------------------------------------------------
	public String tableName() {
		// Builds a pipe-separated row: the name, the plate type name, the child objects as a
		// string, and then a run of empty fields.
		return getNameString()+"|"+getPlattenTyp().getName()+
			   "|"+getChildsAsString()+"|||||||||";
		}

	}							// public class Druckplatte
