/*
 * Keeps a calculation's material master as a list of MaterialKategorie entries and offers typed
 * access to each category, factories that add new materials to them, and the page data that UI
 * frames exchange. Frame requests arrive as a pageCriterion string in createNewObject,
 * getTheDataFor, getNewDataFor and storeTheDataFor. Each of these compares the string
 * case-insensitively and hands the work to a builder, or falls back to an empty ParameterHashtable
 * or to the superclass. Builders read a category through getMaterialKategorien(), mostly with its
 * default material filtered out, sort it and put its table ids into the hashtable. A second group
 * of methods writes the categories out as XmlElement trees. getPreiseFürMaterialien and
 * createTableIds join material lists with the price answer of the Einkauf component.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialKategorieGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * The typed getters below bind each category to a fixed number passed to getTheMaterialKategorie:
 * 2 Bogenpapier, 3 Rollenpapier, 4 Farbfächer, 5 Lackfächer, 6 Filme, 7 Gummitücher, 8
 * Druckplatten, 9 Kaschierfolien, 10 Montagefolien, 11 Proofmaterialien, 12 Trägerbänder, 13
 * Linien, 14 Multiflexbänder, 15 Spiralen, 16 Packfolien, 17 Packmaterialien, 18
 * Kuvertiermaterialien, 19 Ausgabepapier, 20 Kleinmaterialien. Changing a number means changing
 * both the list getter and the Kategorie getter, and the create methods also reach their category
 * through these getters.
 */
public class AlleMaterialien extends beltavia.kalkulation.komponente.generated.AlleMaterialienGenerated
{
	// lazily loaded material classes passed to MaterialKategorie.createNeuesMaterial
	static Class druckplatteClass, kaschierfolieClass, linieClass, montagefolieClass, multiflexbandClass, traegerbandClass,
		packfolieClass, ausgabepapierClass, filmClass, gummituchClass, kuvertiermaterialClass, packmaterialClass, spiraleClass,
		proofMaterialClass;

public AlleMaterialien()
{
	super();
}
public AlleMaterialien(Integer freeId)
{
	super(freeId);
}
/**
 * Of the three constructors, only this one registers the new instance with a database. It uses the
 * database of the global Kalkulation, not one derived from the kalku argument.
 */
public AlleMaterialien(MsObject kalku)
{
	super(kalku);
	// Registration comes after super(kalku), so the object is fully initialised by the generated
	// superclass before the database sees it.
	Kalkulation kalkulation = Kalkulation.getKalkulation();
	kalkulation.getDatabase().addObject(this);
}
public void addPapierKategorie(PapierKategorieTyp typ, boolean abgeschlossen, MsString kategorieBezeichnung, MsBoolean markierung)
{
	if (typ.queryBogen())
			getMaterialKategorien().add(new PapierKategorie(typ, kategorieBezeichnung, markierung));
	else
			getMaterialKategorien().add(new PapierKategorie(typ, kategorieBezeichnung, markierung));
}
/**
 * Returns the last FarbenMakro, after first appending a new one when the last macro is not tied to
 * the default Farbfächer. A second call right after the first therefore finds the condition false
 * and returns the same macro without adding another.
 */
public FarbenMakro createFarbenMakro()
{
	// getTheDefaultFarbFächer scans category 4 for object id 1 and otherwise hands back a newly
	// built FarbFue4cher, so this comparison decides whether a macro must be added.
	if (!getTheDefaultFarbFächer().equals(getFarbenMakros().last().getTheFarbFächer()))
	{
		// The macro is built with this AlleMaterialien as its argument and only then appended, so
		// last() below returns it.
		FarbenMakro farbenMakro = new FarbenMakro(this);
		
		getFarbenMakros().add(farbenMakro);
	}
	// Both branches end here. The caller always gets the tail of getFarbenMakros(), whether it was
	// just created or already existed.
	return getFarbenMakros().last();
}
public static MsCollection createMaterialienInUse(AbstractPapiere papiere)
{
	return new MsCollection();
}
/**
 * All create methods follow the same steps: fetch the category through its getter, load the
 * concrete Class once into a static field shared by all instances, and let
 * MaterialKategorie.createNeuesMaterial build the material from that Class. The result is cast to
 * the concrete type.
 */
public Druckplatte createNeueDruckplatte()
{
	MaterialKategorie kategorie = getDruckplattenKategorie();
	Class cls = null;

	// The lookup by name runs only while the static field is still null. Later calls reuse the
	// cached Class. A missing class surfaces as a NoClassDefFoundError, an Error and not a checked
	// exception, carrying the message of the ClassNotFoundException.
	if (druckplatteClass == null)
		try { druckplatteClass = Class.forName("beltavia.kalkulation.komponente.Druckplatte"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	// Initialising cls to null and then assigning the cached field adds no logic; cls is simply
	// the Class handed to the category.
	cls = druckplatteClass;		
	// The cast holds only if createNeuesMaterial returns an instance of the Class it was given;
	// otherwise a ClassCastException is thrown here.
	return (Druckplatte)kategorie.createNeuesMaterial(cls);
}
/**
 * Same pattern as createNeueDruckplatte, for the Kaschierfolien category (9).
 */
public Kaschierfolie createNeueKaschierfolie()
{	
	MaterialKategorie kategorie = getKaschierfolienKategorie();
	Class cls = null;

	if (kaschierfolieClass == null)
		try { kaschierfolieClass = Class.forName("beltavia.kalkulation.komponente.Kaschierfolie"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = kaschierfolieClass;		
	return (Kaschierfolie)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Linien category (13). createNewObject uses it for
 * "SpezifikationLinienFrame".
 */
public Linie createNeueLinie()
{	
	MaterialKategorie kategorie = getLinienKategorie();
	Class cls = null;

	if (linieClass == null)
		try { linieClass = Class.forName("beltavia.kalkulation.komponente.Linie"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = linieClass;		
	return (Linie)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Montagefolien category (10).
 */
public Montagefolie createNeueMontagefolie()
{
	MaterialKategorie kategorie = getMontagefolienKategorie();
	Class cls = null;

	if (montagefolieClass == null)
		try { montagefolieClass = Class.forName("beltavia.kalkulation.komponente.Montagefolie"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = montagefolieClass;		
	return (Montagefolie)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Multiflexbänder category (14).
 */
public Multiflexband createNeuenMultiflexband()
{	
	MaterialKategorie kategorie = getMultiflexbänderKategorie();
	Class cls = null;

	if (multiflexbandClass == null)
		try { multiflexbandClass = Class.forName("beltavia.kalkulation.komponente.Multiflexband"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = multiflexbandClass;		
	return (Multiflexband)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Trägerbänder category (12). The Class name given to forName must match the
 * class True4gerband exactly as it is spelled here.
 */
public True4gerband createNeuenTrägerband()
{	
	MaterialKategorie kategorie = getTrägerbänderKategorie();
	Class cls = null;

	if (traegerbandClass == null)
		try { traegerbandClass = Class.forName("beltavia.kalkulation.komponente.True4gerband"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = traegerbandClass;		
	return (True4gerband)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Packfolien category (16).
 */
public Packfolie createNeuePackfolie()
{
	MaterialKategorie kategorie = getPackfolienKategorie();
	Class cls = null;

	if (packfolieClass == null)
		try { packfolieClass = Class.forName("beltavia.kalkulation.komponente.Packfolie"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = packfolieClass;		
	return (Packfolie)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Ausgabepapier category (19).
 */
public Ausgabepapier createNeuesAusgabepapier()
{	
	MaterialKategorie kategorie = getAusgabepapierKategorie();
	Class cls = null;

	if (ausgabepapierClass == null)
		try { ausgabepapierClass = Class.forName("beltavia.kalkulation.komponente.Ausgabepapier"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = ausgabepapierClass;		
	return (Ausgabepapier)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Filme category (6).
 */
public Film createNeuesFilm()
{
	MaterialKategorie kategorie = getFilmeKategorie();
	Class cls = null;

	if (filmClass == null)
		try { filmClass = Class.forName("beltavia.kalkulation.komponente.Film"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = filmClass;		
	return (Film)kategorie.createNeuesMaterial(cls);
}
/**
 * Same pattern, for the Gummitücher category (7).
 */
public Gummituch createNeuesGummituch()
{
	MaterialKategorie kategorie = getGummitücherKategorie();
	Class cls = null;

	if (gummituchClass == null)
		try { gummituchClass = Class.forName("beltavia.kalkulation.komponente.Gummituch"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = gummituchClass;		
	return (Gummituch)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Kuvertiermaterialien category (18).
 */
public Kuvertiermaterial createNeuesKuvertiermaterial()
{
	MaterialKategorie kategorie = getKuvertiermaterialienKategorie();
	Class cls = null;

	if (kuvertiermaterialClass == null)
		try { kuvertiermaterialClass = Class.forName("beltavia.kalkulation.komponente.Kuvertiermaterial"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = kuvertiermaterialClass;		
	return (Kuvertiermaterial)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Packmaterialien category (17).
 */
public Packmaterial createNeuesPackmaterial()
{
	MaterialKategorie kategorie = getPackmaterialienKategorie();
	Class cls = null;

	if (packmaterialClass == null)
		try { packmaterialClass = Class.forName("beltavia.kalkulation.komponente.Packmaterial"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = packmaterialClass;		
	return (Packmaterial)kategorie.createNeuesMaterial(cls);	
}
/**
 * Same pattern, for the Spiralen category (15).
 */
public Spirale createNeueSpirale()
{
	MaterialKategorie kategorie = getSpiralenKategorie();
	Class cls = null;
			
	if (spiraleClass == null)
		try { spiraleClass = Class.forName("beltavia.kalkulation.komponente.Spirale"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = spiraleClass;		
	return (Spirale)kategorie.createNeuesMaterial(cls);
}
/**
 * Same pattern, for the Proofmaterialien category (11).
 */
public ProofMaterial createNeuesProofmaterial()
{
	MaterialKategorie kategorie = getProofmaterialienKategorie();
	Class cls = null;
		
	if (proofMaterialClass == null)
		try { proofMaterialClass = Class.forName("beltavia.kalkulation.komponente.ProofMaterial"); }
			catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	cls = proofMaterialClass;		
	return (ProofMaterial)kategorie.createNeuesMaterial(cls);
}
/**
 * Creates one new material for the frame named by pageCriterion and returns that frame's page
 * data, with the new material as the selected entry. Each branch pairs a create method with the
 * one-argument builder of the same frame. For example, "spezifikationfilmeframe" (any case) calls
 * createNeuesFilm and then getTheDataForSpezifikationFilme(film). The createObjectDataInHashtable
 * argument is not read.
 */
public ParameterHashtable createNewObject(String pageCriterion, ParameterHashtable createObjectDataInHashtable)
{
	// A null pageCriterion is printed as "null" here, but the first equalsIgnoreCase call below
	// then throws a NullPointerException.
	MsSystem.println("AlleMaterialien - createNewObject: "+pageCriterion);
	if (pageCriterion.equalsIgnoreCase("SpezifikationLinienFrame"))
	{
		return getTheDataForSpezifikationLinien(createNeueLinie());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationMultiflexbaenderFrame"))
	{
		return getTheDataForSpezifikationMultiflexbaender(createNeuenMultiflexband());
	}
	
	else if ((pageCriterion.equalsIgnoreCase("FarbenMakrosFrame")))
	{
		// This branch may not create anything. createFarbenMakro returns the existing last macro
		// when it is already tied to the default Farbfächer.
		return getTheDataForFarbenMakros(createFarbenMakro());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationFilmeFrame"))
	{
		return getTheDataForSpezifikationFilme(createNeuesFilm());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationAusgabepapiereFrame"))
	{
		return getTheDataForSpezifikationAusgabepapiere(createNeuesAusgabepapier());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationGummituchFrame"))
	{
		return getTheDataForSpezifikationGummituch(createNeuesGummituch());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationDruckplattenFrame"))
	{
		return getTheDataForSpezifikationDruckplatten(createNeueDruckplatte());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationMontagefolieFrame"))
	{
		return getTheDataForSpezifikationMontagefolie(createNeueMontagefolie());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationKaschierfolieFrame"))
	{
		return getTheDataForSpezifikationKaschierfolie(createNeueKaschierfolie());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationProofmaterialFrame"))
	{
		return getTheDataForSpezifikationProofmaterial(createNeuesProofmaterial());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationTraegerbandFrame"))
	{
		return getTheDataForSpezifikationTraegerband(createNeuenTrägerband());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationSpiralenFrame"))
	{
		return getTheDataForSpezifikationSpiralen(createNeueSpirale());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationPackfolienFrame"))
	{
		return getTheDataForSpezifikationPackfolien(createNeuePackfolie());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationPackmaterialFrame"))
	{
		return getTheDataForSpezifikationPackmaterial(createNeuesPackmaterial());
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationKuvertiermaterialFrame"))
	{
		return getTheDataForSpezifikationKuvertiermaterial(createNeuesKuvertiermaterial());
	}

	// An unknown frame name creates nothing and gets an empty ParameterHashtable. Unlike
	// getTheDataFor, there is no fallback to the superclass.
	return new ParameterHashtable();
}
/**
 * Wraps the ids that every category appends through appendLieferinformationsIdsAsXmlTo into a
 * single "materialien" element.
 */
public XmlElement createXmlLieferinformationsIds()
{
	XmlElement kategorienEl = new XmlElement("materialien");
	getMaterialKategorien().appendLieferinformationsIdsAsXmlTo(kategorienEl);
	return kategorienEl;
}
/**
 * Returns exactly what getAlleCtPDruckplatten returns; both read getAlleCtPPlatten from the
 * Druckplatten of category 8.
 */
public Druckplatten getAlleComputerToPlateDruckplatten()
{
	return getDruckplatten().getAlleCtPPlatten();
}
public Druckplatten getAlleCtPDruckplatten()
{
	return getDruckplatten().getAlleCtPPlatten();
}
/**
 * The Formate of the CtP plates. These are computed from the full Druckplatten list, with the
 * default included.
 */
public Formate getAlleCtPDruckplattenFormate()
{
	return getDruckplatten().getAlleCtPPlatten().getFormate();
}
/**
 * Merges the materials of the Farbfächer and Lackfächer categories. They are read by position
 * through get(4) and get(5) of the category list, not through getTheMaterialKategorie, and the
 * default entries stay in.
 */
public AlleFarbFue4cher getAlleDruckStoffFächer()
{
	AlleFarbFue4cher alleDruckStoffFächer = new AlleFarbFue4cher();
	alleDruckStoffFächer.addAll(getMaterialKategorien().get(4).getMaterialien());
	alleDruckStoffFächer.addAll(getMaterialKategorien().get(5).getMaterialien());
	return alleDruckStoffFächer;
}
/**
 * The same merge as getAlleDruckStoffFächer, but from the two WithoutDefault lists. Farbfächer
 * come first, then Lackfächer.
 */
public AlleFarbFue4cher getAlleDruckStoffFächerWithoutDefault()
{
	AlleFarbFue4cher alleDruckStoffFächer = new AlleFarbFue4cher();
	alleDruckStoffFächer.addAll(getAlleFarbFächerWithoutDefault());
	alleDruckStoffFächer.addAll(getAlleLackFächerWithoutDefault());
	return alleDruckStoffFächer;
}
/**
 * Plate views are filtered by Druckplatten itself: single-sided negative here, double-sided
 * negative and positive below. Each Formate getter applies getFormate to the same filtered view.
 */
public Druckplatten getAlleEinseitigeNegativDruckplatten()
{
	
	return getDruckplatten().getAlleNegativPlattenEinseitig();
}
public Formate getAlleEinseitigeNegativDruckplattenFormate()
{
	return getDruckplatten().getAlleNegativPlattenEinseitig().getFormate();
}
public AlleFarbFue4cher getAlleFarbFächer()
{
	// The cast assumes that category 4 stores its materials as an AlleFarbFue4cher; any other type
	// raises a ClassCastException.
	return (AlleFarbFue4cher)getMaterialKategorien().getTheMaterialKategorie(4).getMaterialien();
}
public AlleFarbFue4cher getAlleFarbFächerWithoutDefault() 
{
	return (AlleFarbFue4cher)getAlleFarbFächer().getMaterialienWithoutDefault();
}
public AlleLackFue4cher getAlleLackFächer()
{
	return (AlleLackFue4cher)getLackFächerMaterialKategorie().getMaterialien();
}
public AlleLackFue4cher getAlleLackFächerWithoutDefault() 
{
	return (AlleLackFue4cher)getAlleLackFächer().getMaterialienWithoutDefault();
}
public Druckplatten getAllePositivDruckplatten()
{
	return getDruckplatten().getAllePositivPlatten();
}
public Formate getAllePositivDruckplattenFormate()
{
	return getDruckplatten().getAllePositivPlatten().getFormate();
}
public Druckplatten getAlleZweiseitigeNegativDruckplatten()
{
	return getDruckplatten().getAlleNegativPlattenbeidseitig();
}
public Formate getAlleZweiseitigeNegativDruckplattenFormate()
{
	return getDruckplatten().getAlleNegativPlattenbeidseitig().getFormate();
}
public Ausgabepapiere getAusgabepapiere()
{
	// Each typed getter casts the category's material list to its concrete collection class. The
	// matching WithoutDefault getter applies getMaterialienWithoutDefault to that list and casts
	// the result again.
	return (Ausgabepapiere)getMaterialKategorien().getTheMaterialKategorie(19).getMaterialien();
}
public Ausgabepapiere getAusgabepapiereWithoutDefault() 
{
	return (Ausgabepapiere)getAusgabepapiere().getMaterialienWithoutDefault();
}
public MaterialKategorie getAusgabepapierKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(19);
}
public MaterialKategorie getBogenPapierKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(2);
}
/**
 * Category 2 is served by both getBogenPapierKategorie and getBogenpapierMaterialKategorie, which
 * return the same category.
 */
public BogenPapierKategorien getBogenPapierKategorien()
{
	return (BogenPapierKategorien)getMaterialKategorien().getTheMaterialKategorie(2).getMaterialien();
}
public BogenPapierKategorien getBogenPapierKategorienWithoutDefault() 
{
	return (BogenPapierKategorien)getBogenPapierKategorien().getMaterialienWithoutDefault();
}
public MaterialKategorie getBogenpapierMaterialKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(2);
}
/**
 * Walks to the first sort, its first grammage and its colour at index 0. The chain relies on each
 * of those levels having at least one entry.
 */
public AbstractPapierFarbe getDefaultPapier()
{
	return getBogenPapierKategorien().getSorten().first().getGrammaturen().first().getFarben().getPapierFarbe(0);
}
/**
 * The default status is whatever stands first in the status list, so the order of getMaterialStati
 * decides it.
 */
public MaterialStatus getDefaultStatus()
{
	return getMaterialStati().first();
}
public Druckplatten getDruckplatten()
{
	return (Druckplatten)getMaterialKategorien().getTheMaterialKategorie(8).getMaterialien();
}
public MaterialKategorie getDruckplattenKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(8);
}
/**
 * Druckplatten and Filme use getMaterialienWithoutDefaultButOneItem, while the other categories
 * use getMaterialienWithoutDefault. Their Spezifikation pages therefore receive lists filtered in
 * a different way.
 */
public Druckplatten getDruckplattenWithoutDefault()
{
	return (Druckplatten)getDruckplatten().getMaterialienWithoutDefaultButOneItem();
}
/**
 * "Endlos" and "Rollen" both resolve to category 3, so getEndlosPapierKategorien and
 * getRollenPapierKategorien return the same list.
 */
public RollenPapierKategorien getEndlosPapierKategorien()
{
	return (RollenPapierKategorien)getMaterialKategorien().getTheMaterialKategorie(3).getMaterialien();
}
public RollenPapierKategorien getEndlosPapierKategorienWithoutDefault() 
{
	return (RollenPapierKategorien)getEndlosPapierKategorien().getMaterialienWithoutDefault();
}
public MaterialKategorie getFarbFächerMaterialKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(4);
}
public Filme getFilme()
{
	return (Filme)getFilmeKategorie().getMaterialien();
}
public MaterialKategorie getFilmeKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(6);
}
public Filme getFilmeWithoutDefault() 
{
	return (Filme)getFilme().getMaterialienWithoutDefaultButOneItem();
}
public Gummitufccher getGummitücher()
{
	return (Gummitufccher)getMaterialKategorien().getTheMaterialKategorie(7).getMaterialien();
}
public MaterialKategorie getGummitücherKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(7);
}
public Gummitufccher getGummitücherWithoutDefault() 
{
	return (Gummitufccher)getGummitücher().getMaterialienWithoutDefault();
}
/**
 * Both imported views are delegated to the category list: materials here, nodes below.
 */
public AbstractMaterialien getImportierteMaterialien()
{
	return getMaterialKategorien().getImportierteMaterialien();
}
public AbstractMaterialien getImportierteMaterialNodes()
{
	return getMaterialKategorien().getImportierteNodes();
}
/**
 * The parent is cast to Kalkulation, so this throws a ClassCastException if the object hangs under
 * another kind of parent.
 */
public Kalkulation getKalkulation()
{
	return (Kalkulation)parent();
}
public Kaschierfolien getKaschierfolien()
{
	return (Kaschierfolien)getMaterialKategorien().getTheMaterialKategorie(9).getMaterialien();
}
public MaterialKategorie getKaschierfolienKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(9);
}
public Kaschierfolien getKaschierfolienWithoutDefault() 
{
	return (Kaschierfolien)getKaschierfolien().getMaterialienWithoutDefault();
}
/**
 * The lookup by material id string is done entirely by the category list.
 */
public MsObject getKategorieFor(String materialID)
{
	return getMaterialKategorien().getKategorieFor(materialID);
}
public Kleinmaterialien getKleinmaterialien()
{
	return (Kleinmaterialien)getMaterialKategorien().getTheMaterialKategorie(20).getMaterialien();
}
public Kleinmaterialien getKleinmaterialienWithoutDefault()
{
	 return (Kleinmaterialien)getKleinmaterialien().getMaterialienWithoutDefault();
}
public Kuvertiermaterialien getKuvertiermaterialien()
{
	return (Kuvertiermaterialien)getMaterialKategorien().getTheMaterialKategorie(18).getMaterialien();
}
public MaterialKategorie getKuvertiermaterialienKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(18);
}
public Kuvertiermaterialien getKuvertiermaterialienWithoutDefault() 
{
	return (Kuvertiermaterialien)getKuvertiermaterialien().getMaterialienWithoutDefault();
}
public MaterialKategorie getLackFächerMaterialKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(5);
}
public Linien getLinien()
{
	return (Linien)getMaterialKategorien().getTheMaterialKategorie(13).getMaterialien();
}
public MaterialKategorie getLinienKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(13);
}
public Linien getLinienWithoutDefault() 
{
	return (Linien)getLinien().getMaterialienWithoutDefault();
}
/**
 * Builds a new list of four weightings on every call. Names use a decimal comma ("0,0", "1,0",
 * "1,5", "2,0"), all share the type "FarbverbrauchGewichtung", and ids run 1 to 4 in that order.
 */
public NamedObjectIds getMoeglicheFarbverbrauchgewichtungen()
{
	NamedObjectIds moeglicheFarbverbrauchgewichtungen = new NamedObjectIds();

	moeglicheFarbverbrauchgewichtungen.newItem("0,0", "FarbverbrauchGewichtung", 1);
	moeglicheFarbverbrauchgewichtungen.newItem("1,0", "FarbverbrauchGewichtung", 2);
	moeglicheFarbverbrauchgewichtungen.newItem("1,5", "FarbverbrauchGewichtung", 3);
	moeglicheFarbverbrauchgewichtungen.newItem("2,0", "FarbverbrauchGewichtung", 4);

	return moeglicheFarbverbrauchgewichtungen;
}
/**
 * Two paper colour choices, id 1 coloured and id 2 not coloured, rebuilt on every call.
 */
public NamedObjectIds getMoeglichePapierfärbungen()
{
	NamedObjectIds moeglichePapierfärbungen = new NamedObjectIds();
	
	moeglichePapierfärbungen.newItem("farbiges Papier", "Papierfärbung", 1);
	moeglichePapierfärbungen.newItem("nicht farbiges Papier", "Papierfärbung", 2);

	return moeglichePapierfärbungen;
}
public Montagefolien getMontagefolien()
{
	return (Montagefolien)getMaterialKategorien().getTheMaterialKategorie(10).getMaterialien();
}
public MaterialKategorie getMontagefolienKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(10);
}
public Montagefolien getMontagefolienWithoutDefault() 
{
	return (Montagefolien)getMontagefolien().getMaterialienWithoutDefault();
}
public Multiflexbue4nder getMultiflexbänder()
{
	return (Multiflexbue4nder)getMaterialKategorien().getTheMaterialKategorie(14).getMaterialien();
}
public MaterialKategorie getMultiflexbänderKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(14);
}
public Multiflexbue4nder getMultiflexbänderWithoutDefault() 
{
	return (Multiflexbue4nder)getMultiflexbänder().getMaterialienWithoutDefault();
}
/**
 * The only frame handled here is FarbenMakrosFrame. Every other criterion gets an empty
 * ParameterHashtable and no superclass fallback.
 */
public ParameterHashtable getNewDataFor(String pageCriterion, ParameterHashtable parameterHashtable)
{
	MsSystem.println("AlleMaterialien - getNewDataFor: "+pageCriterion);

	if (pageCriterion.equalsIgnoreCase("FarbenMakrosFrame"))
	{
		return getTheNewDataForFarbenMakros(parameterHashtable);
	}

	return new ParameterHashtable();
}
public static MsCollection getNodesInUse()
{
	return new MsCollection();
}
public Packfolien getPackfolien()
{
	return (Packfolien)getMaterialKategorien().getTheMaterialKategorie(16).getMaterialien();
}
public MaterialKategorie getPackfolienKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(16);
}
public Packfolien getPackfolienWithoutDefault() 
{
	return (Packfolien)getPackfolien().getMaterialienWithoutDefault();
}
public Packmaterialien getPackmaterialien()
{
	return (Packmaterialien)getMaterialKategorien().getTheMaterialKategorie(17).getMaterialien();
}
public MaterialKategorie getPackmaterialienKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(17);
}
public Packmaterialien getPackmaterialienWithoutDefault() 
{
	return (Packmaterialien)getPackmaterialien().getMaterialienWithoutDefault();
}
public ProofMaterialien getProofmaterialien()
{
	return (ProofMaterialien)getMaterialKategorien().getTheMaterialKategorie(11).getMaterialien();
}
public MaterialKategorie getProofmaterialienKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(11);
}
public ProofMaterialien getProofmaterialienWithoutDefault() 
{
	return (ProofMaterialien)getProofmaterialien().getMaterialienWithoutDefault();
}
public MaterialKategorie getRollenPapierKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(3);
}
public RollenPapierKategorien getRollenPapierKategorien()
{
	return (RollenPapierKategorien)getMaterialKategorien().getTheMaterialKategorie(3).getMaterialien();
}
public RollenPapierKategorien getRollenPapierKategorienWithoutDefault() 
{
	return (RollenPapierKategorien)getRollenPapierKategorien().getMaterialienWithoutDefault();
}
public MaterialKategorie getRollenpapierMaterialKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(3);
}
public Spiralen getSpiralen()
{
	return (Spiralen)getMaterialKategorien().getTheMaterialKategorie(15).getMaterialien();
}
public MaterialKategorie getSpiralenKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(15);
}
public Spiralen getSpiralenWithoutDefault() 
{
	return (Spiralen)getSpiralen().getMaterialienWithoutDefault();
}
/**
 * Returns the same parent as getKalkulation, but cast only to MsObject, so no Kalkulation parent
 * is required.
 */
public MsObject getSqlParent()
{
	return (MsObject)parent();
}
/**
 * Reads the data of an existing frame. Names are compared without regard to case, and anything not
 * matched goes to the superclass. Several Spezifikation frames appear both here and in
 * createNewObject. Here the no-argument builder runs, so no material is created.
 */
public ParameterHashtable getTheDataFor(String pageCriterion)
{
	MsSystem.println("AlleMaterialien - getTheDataFor: "+pageCriterion);
	if (pageCriterion.equalsIgnoreCase("KleinmaterialienFrame"))
	{
		return getTheDataForKleinmaterialien();
	}
	else
	if (pageCriterion.equalsIgnoreCase("FarbfaecherFrame"))
	{
		return getTheDataForFarbfaecher();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationAusgabepapiereFrame"))
	{
		return getTheDataForSpezifikationAusgabepapiere();
	}
	else if (pageCriterion.equalsIgnoreCase("SpezifikationFilmeFrame"))
	{
		return getTheDataForSpezifikationFilme();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationProofmaterialFrame"))
	{
		return getTheDataForSpezifikationProofmaterial();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationMontagefolieFrame"))
	{
		return getTheDataForSpezifikationMontagefolie();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationDruckplattenFrame"))
	{
		return getTheDataForSpezifikationDruckplatten();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationLinienFrame"))
	{
		return getTheDataForSpezifikationLinien();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationGummituchFrame"))
	{
		return getTheDataForSpezifikationGummituch();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationKaschierfolieFrame"))
	{
		return getTheDataForSpezifikationKaschierfolie();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationTraegerbandFrame"))
	{
		return getTheDataForSpezifikationTraegerband();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationMultiflexbaenderFrame"))
	{
		return getTheDataForSpezifikationMultiflexbaender();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationLackeFrame"))
	{
		// The Lacke page is built by a single Lackfächer, the one at position 1 of the Lackfächer
		// list, and not by this class.
		return getTheOneAndOnlyLackFächer().getTheDataForSpezifikationLacke();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationSpiralenFrame"))
	{
		return getTheDataForSpezifikationSpiralen();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationPackmaterialFrame"))
	{
		return getTheDataForSpezifikationPackmaterial();
	}
	else
	if (pageCriterion.equalsIgnoreCase("SpezifikationPackfolienFrame"))
	{
		return getTheDataForSpezifikationPackfolien();
	}
	else if ((pageCriterion.equalsIgnoreCase("FarbenMakrosBuntUndUnbuntFrame")))
	{
		return getTheDataForFarbenMakrosBuntUndUnbunt();
	}
	else if ((pageCriterion.equalsIgnoreCase("MaterialienudcbersichtFrame")))
	{
		// The three overview frames below ask Einkauf for prices on every call; see
		// getPreiseFürMaterialien.
		return getTheDataForMaterialienÜbersicht();
	}
	else if ((pageCriterion.equalsIgnoreCase("PapierudcbersichtFrame")))
	{
		return getTheDataForBogenpapierListe();
	}
	else if ((pageCriterion.equalsIgnoreCase("FarbenudcbersichtFrame")))
	{
		return getTheDataForFarbenListe();
	}

	// Unknown frames are passed up, so the superclass may know frames that this class does not.
	return super.getTheDataFor(pageCriterion);
}
/**
 * Lists all colour macros and lets putNamedObjectIdsAndId both set the list and pick the selected
 * entry.
 */
public ParameterHashtable getTheDataForFarbenMakros()
{
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] {
				  "NamedObjectIds", "farbenmakros",
				  "NamedObjectId", "farbenmakro"});

	thePageData.putNamedObjectIdsAndId("farbenmakros", "farbenmakro", getFarbenMakros().asTableIds());

	return thePageData;
}
/**
 * Used after a macro is created. The list is set alone, and the selection is forced to the given
 * macro.
 */
public ParameterHashtable getTheDataForFarbenMakros(FarbenMakro farbenmakro)
{
	MsSystem.println("AlleMaterialien - getTheDataForFarbenMakros(farbenmakro)");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] {
				  "NamedObjectIds", "farbenmakros",
				  "NamedObjectId", "farbenmakro"});

	thePageData.putNamedObjectIds("farbenmakros", getFarbenMakros().asTableIds());

	thePageData.putNamedObjectId("farbenmakro", farbenmakro.asNamedObjectId());
	
	return thePageData;
}
/**
 * Eight integer fields. The suffix 1 comes from getKonvMakro and the suffix 2 from getUnbuntMakro,
 * each with depth, cyan, magenta and yellow. storeTheDataForFarbenMakrosBuntUndUnbunt hands the
 * same layout back to getFarbenMakros.
 */
public ParameterHashtable getTheDataForFarbenMakrosBuntUndUnbunt()
{
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] {
				  "Integer", "tiefe1",
				  "Integer", "cyan1",
				  "Integer", "magenta1",
				  "Integer", "yellow1",
				  "Integer", "tiefe2",
				  "Integer", "cyan2",
				  "Integer", "magenta2",
				  "Integer", "yellow2" });
				  
	// Every value is getVorKomma() of the percentage, cast to int, so only that part of the
	// percentage reaches the page.
	thePageData.putInteger("tiefe1", (int)getFarbenMakros().getKonvMakro().getTiefe().getProzent().getVorKomma());
	thePageData.putInteger("cyan1", (int)getFarbenMakros().getKonvMakro().getCyan().getProzent().getVorKomma());
	thePageData.putInteger("magenta1", (int)getFarbenMakros().getKonvMakro().getMagenta().getProzent().getVorKomma());
	thePageData.putInteger("yellow1", (int)getFarbenMakros().getKonvMakro().getYellow().getProzent().getVorKomma());
	thePageData.putInteger("tiefe2", (int)getFarbenMakros().getUnbuntMakro().getTiefe().getProzent().getVorKomma());
	thePageData.putInteger("cyan2", (int)getFarbenMakros().getUnbuntMakro().getCyan().getProzent().getVorKomma());
	thePageData.putInteger("magenta2", (int)getFarbenMakros().getUnbuntMakro().getMagenta().getProzent().getVorKomma());
	thePageData.putInteger("yellow2", (int)getFarbenMakros().getUnbuntMakro().getYellow().getProzent().getVorKomma());

	return thePageData;
}
/**
 * The list joins Farbfächer and Lackfächer without their defaults, in that order, and is not
 * sorted.
 */
public ParameterHashtable getTheDataForFarbfaecher()
{
	MsSystem.println("AlleMaterilien - getTheDataForFarbfächer");

	ParameterHashtable thePageData = new ParameterHashtable(
			new String[]{
				"NamedObjectIds", "alleFarbfaecher",
				"NamedObjectId", "farbfaecher"});
			
	thePageData.putNamedObjectIdsAndId("alleFarbfaecher", "farbfaecher", getAlleDruckStoffFächerWithoutDefault().asTableIds());

	return thePageData;
}
/**
 * Unlike the Spezifikation pages, this one uses asNamedObjectIds instead of asTableIds and does
 * not sort the list.
 */
public ParameterHashtable getTheDataForKleinmaterialien()
{
	MsSystem.println("AlleMaterialien - getTheDataForKleinmaterialien: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] {
				  "NamedObjectIds", "alleKleinmaterialien",
				  "NamedObjectId", "kleinmaterialien"});

	thePageData.putNamedObjectIdsAndId("alleKleinmaterialien","kleinmaterialien", getKleinmaterialienWithoutDefault().asNamedObjectIds());

	return thePageData;
}
/**
 * Same keys as getTheDataForSorteBogenpapiere, filled with values for a sort that does not exist
 * yet. The name is empty, the status is getBenutzt(), papierfaerbung is false, papierVolumen is
 * 1,00 and queryDigital is true.
 */
public ParameterHashtable getTheDataForNeuePapiersorte(MsString papierKategorieName)
{
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] {
				  "String", "papierkategorie",
				  "String", "sortenbezeichnung",
				  "NamedObjectIds", "materialstati",
				  "NamedObjectId", "materialstatus",
				  "NamedObjectIds", "moeglicheMaterialzusammensetzungen",
				  "NamedObjectId", "materialbestandteile",
				  "NamedObjectIds", "moeglicheSatinierungen",
				  "NamedObjectId", "satinierung",
				  "NamedObjectIds", "moeglicheOberflaechenbehandlungen",
				  "NamedObjectId", "oberflaechenBehandlung",
				  "NamedObjectIds", "moeglicheOberflaechenwirkungen",
				  "NamedObjectId", "oberflaechenwirkung",
				  "NamedObjectIds", "moeglicheFarbverbrauchgewichtungen",
				  "NamedObjectId", "gewichtungFarbverbrauch",
				  "NamedObjectIds", "queryFarbigesPapier",
				  "Boolean", "papierfaerbung",
				  "FixedDecimal", "papierVolumen",
				  "Boolean", "queryDigital"});

	thePageData.putString("sortenbezeichnung", "");
	thePageData.putString("papierkategorie", papierKategorieName);
	thePageData.putNamedObjectIds("materialstati", getMaterialStati().asNamedObjectIds());
	// A new sort starts with the status returned by getBenutzt(), not with getDefaultStatus(),
	// which is the first entry of the list.
	thePageData.putNamedObjectId("materialstatus",	getMaterialStati().getBenutzt().asNamedObjectId());
	// For the four type lists, putNamedObjectIdsAndId chooses the preselected entry. The variant
	// for an existing sort below sets each selection from the sort instead.
	thePageData.putNamedObjectIdsAndId("moeglicheMaterialzusammensetzungen","materialbestandteile", getBestandteileTypen().asNamedObjectIds());
	thePageData.putNamedObjectIdsAndId("moeglicheSatinierungen","satinierung", getSatinierTypen().asNamedObjectIds());
	thePageData.putNamedObjectIdsAndId("moeglicheOberflaechenbehandlungen","oberflaechenBehandlung", getGestrichenTypen().asNamedObjectIds());
	thePageData.putNamedObjectIdsAndId("moeglicheOberflaechenwirkungen", "oberflaechenwirkung", getOberflächenwirkungTypen().asNamedObjectIds());
	thePageData.putNamedObjectIds("moeglicheFarbverbrauchgewichtungen", getMoeglicheFarbverbrauchgewichtungen());
	// Preselects the entry at position 1 of the four weightings that
	// getMoeglicheFarbverbrauchgewichtungen builds. The list is rebuilt for this call only.
	thePageData.putNamedObjectId("gewichtungFarbverbrauch", getMoeglicheFarbverbrauchgewichtungen().asNamedObjectIds().get(1));
	thePageData.putBoolean("papierfaerbung", false);
	// The decimal is given as the string "1,00", with a comma as the separator.
	thePageData.putFixedDecimal("papierVolumen", new MsFixedDecimal("1,00"));
	thePageData.putBoolean("queryDigital", true);

	return thePageData;
}
/**
 * Default values for the frame that creates a new Farbfächer: empty short name and name,
 * druckfarben on, drucklacke off. storeTheDataForNeuerFarbfaecher reads back only the two name
 * fields.
 */
public ParameterHashtable getTheDataForNeuerFarbfaecher()
{
	MsSystem.println("AlleMaterialien - getTheDataForNeuerFarbfaecher");
	
	ParameterHashtable thePageData = new ParameterHashtable(
				new String[] 
						{"String", "kurznameFarbfaecher",
						 "String", "nameFarbfaecher",
						 "Boolean", "druckfarben",
						 "Boolean", "drucklacke",
						});

	thePageData.putString("kurznameFarbfaecher", "");
	thePageData.putString("nameFarbfaecher", "");
	thePageData.putBoolean("druckfarben", true);
	thePageData.putBoolean("drucklacke", false);

	return thePageData;
}
/**
 * Fills the same keys as getTheDataForNeuePapiersorte, but every selection and value is read from
 * papierSorte. The selection lists are filled with putNamedObjectIds and the choices set
 * separately, so the sort's own values are the ones shown.
 */
public ParameterHashtable getTheDataForSorteBogenpapiere(MsString papierKategorieName, PapierSorte papierSorte)
{
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] {
				  "String", "papierkategorie",
				  "String", "sortenbezeichnung",
				  "NamedObjectIds", "materialstati",
				  "NamedObjectId", "materialstatus",
				  "NamedObjectIds", "moeglicheMaterialzusammensetzungen",
				  "NamedObjectId", "materialbestandteile",
				  "NamedObjectIds", "moeglicheSatinierungen",
				  "NamedObjectId", "satinierung",
				  "NamedObjectIds", "moeglicheOberflaechenbehandlungen",
				  "NamedObjectId", "oberflaechenBehandlung",
				  "NamedObjectIds", "moeglicheOberflaechenwirkungen",
				  "NamedObjectId", "oberflaechenwirkung",
				  "NamedObjectIds", "moeglicheFarbverbrauchgewichtungen",
				  "NamedObjectId", "gewichtungFarbverbrauch",
				  "NamedObjectIds", "queryFarbigesPapier",
				  "Boolean", "papierfaerbung",
				  "FixedDecimal", "papierVolumen",
				  "Boolean", "queryDigital"});

	thePageData.putString("sortenbezeichnung", papierSorte.getNameString());
	thePageData.putString("papierkategorie", papierKategorieName);
	thePageData.putNamedObjectIds("materialstati", getMaterialStati().asNamedObjectIds());
	thePageData.putNamedObjectId("materialstatus",	papierSorte.getStatus().asNamedObjectId());
	thePageData.putNamedObjectIds("moeglicheMaterialzusammensetzungen", getBestandteileTypen().asNamedObjectIds());
	thePageData.putNamedObjectId("materialbestandteile", papierSorte.getBestandteile().asNamedObjectId());
	thePageData.putNamedObjectIds("moeglicheSatinierungen", getSatinierTypen().asNamedObjectIds());
	thePageData.putNamedObjectId("satinierung", papierSorte.getSatinierTyp().asNamedObjectId());
	thePageData.putNamedObjectIds("moeglicheOberflaechenbehandlungen", getGestrichenTypen().asNamedObjectIds());
	thePageData.putNamedObjectId("oberflaechenBehandlung", papierSorte.getGestrichenTyp().asNamedObjectId());
	thePageData.putNamedObjectIds("moeglicheOberflaechenwirkungen", getOberflächenwirkungTypen().asNamedObjectIds());
	thePageData.putNamedObjectId("oberflaechenwirkung", papierSorte.getOberflächenwirkung().asNamedObjectId());
	thePageData.putNamedObjectIds("moeglicheFarbverbrauchgewichtungen", getMoeglicheFarbverbrauchgewichtungen());
	// The sort supplies its own weighting id. It must match one of the four ids, 1 to 4, from
	// getMoeglicheFarbverbrauchgewichtungen for the page to find it in the list.
	thePageData.putNamedObjectId("gewichtungFarbverbrauch", papierSorte.getFarbverbrauchAsNamedObjectId());
	thePageData.putBoolean("papierfaerbung", papierSorte.getQueryFarbig());
	thePageData.putFixedDecimal("papierVolumen", papierSorte.getVolumen());
	thePageData.putBoolean("queryDigital", papierSorte.getQueryDigital());

	return thePageData;
}
/**
 * Every one-material Spezifikation page has the same two keys: a list of all materials without the
 * default, sorted, and one selected id. This no-argument form lets putNamedObjectIdsAndId pick the
 * selection.
 */
public ParameterHashtable getTheDataForSpezifikationAusgabepapiere()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationAusgabepapiere");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleAusgabepapiere",
				     "NamedObjectId", "ausgabepapiere"});

	// sort() is called on the filtered collection and asTableIds on its result, so the table
	// follows that order.
	thePageData.putNamedObjectIdsAndId("alleAusgabepapiere", "ausgabepapiere", getAusgabepapiereWithoutDefault().sort().asTableIds());

	return thePageData;
}
/**
 * The one-argument form, used by createNewObject, sets the list and the selection separately so
 * that the material just created is selected.
 */
public ParameterHashtable getTheDataForSpezifikationAusgabepapiere(Ausgabepapier ausgabepapier)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationAusgabepapiere");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleAusgabepapiere",
				     "NamedObjectId", "ausgabepapiere"});

	thePageData.putNamedObjectIds("alleAusgabepapiere", getAusgabepapiereWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("ausgabepapiere", ausgabepapier.asNamedObjectId());

	return thePageData;
}
/**
 * The Druckplatten list comes from getDruckplattenWithoutDefault, which filters with
 * ...ButOneItem, unlike most other categories.
 */
public ParameterHashtable getTheDataForSpezifikationDruckplatten()
{
	MsSystem.println("Kalkulation-getTheDataForSpezifikationDruckplatten: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleDruckplatten",
				     "NamedObjectId", "druckplatte"});

	thePageData.putNamedObjectIdsAndId("alleDruckplatten", "druckplatte", getDruckplattenWithoutDefault().sort().asTableIds());

	return thePageData;
}
/**
 * Same pair of keys, with the given plate selected.
 */
public ParameterHashtable getTheDataForSpezifikationDruckplatten(Druckplatte druckplatte)
{
	MsSystem.println("Kalkulation-getTheDataForSpezifikationDruckplatten: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleDruckplatten",
				     "NamedObjectId", "druckplatte"});

	thePageData.putNamedObjectIds("alleDruckplatten", getDruckplattenWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("druckplatte", druckplatte.asNamedObjectId());

	return thePageData;
}
/**
 * The Filme page uses the keys "filme" and "film" and is filtered with ...ButOneItem, like the
 * Druckplatten page.
 */
public ParameterHashtable getTheDataForSpezifikationFilme()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationFilme: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "filme",
				     "NamedObjectId", "film"});

	thePageData.putNamedObjectIdsAndId("filme", "film", getFilmeWithoutDefault().sort().asTableIds());

	return thePageData;
}
/**
 * Selects the given film in the same sorted list.
 */
public ParameterHashtable getTheDataForSpezifikationFilme(Film film)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationFilme(film): ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "filme",
				     "NamedObjectId", "film"});

	thePageData.putNamedObjectIds("filme", getFilmeWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("film", film.asNamedObjectId());

	return thePageData;
}
/**
 * Gummitücher from category 7, without default, sorted.
 */
public ParameterHashtable getTheDataForSpezifikationGummituch()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationGummituch");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleGummituecher",
				     "NamedObjectId", "gummituch"});

	thePageData.putNamedObjectIdsAndId("alleGummituecher", "gummituch", getGummitücherWithoutDefault().sort().asTableIds());

	return thePageData;
}
/**
 * The parameter type is written fully qualified; it is the same Gummituch class that
 * createNeuesGummituch returns.
 */
public ParameterHashtable getTheDataForSpezifikationGummituch(beltavia.kalkulation.komponente.Gummituch gummituch)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationGummituch");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleGummituecher",
				     "NamedObjectId", "gummituch"});

	thePageData.putNamedObjectIds("alleGummituecher", getGummitücherWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("gummituch", gummituch.asNamedObjectId());

	return thePageData;
}
/**
 * Kaschierfolien page. Its selection key is the plural "kaschierfolien".
 */
public ParameterHashtable getTheDataForSpezifikationKaschierfolie()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationKaschierfolie: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleKaschierfolien",
				     "NamedObjectId", "kaschierfolien"});

	thePageData.putNamedObjectIdsAndId("alleKaschierfolien", "kaschierfolien", getKaschierfolienWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationKaschierfolie(Kaschierfolie kaschierfolie)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationKaschierfolie: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleKaschierfolien",
				     "NamedObjectId", "kaschierfolien"});

	thePageData.putNamedObjectIds("alleKaschierfolien", getKaschierfolienWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("kaschierfolien", kaschierfolie.asNamedObjectId());

	return thePageData;
}
/**
 * Kuvertiermaterialien page. This frame appears in createNewObject but not in getTheDataFor, so it
 * reaches this class only through creation or callers that invoke the method directly.
 */
public ParameterHashtable getTheDataForSpezifikationKuvertiermaterial()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationKuvertiermaterial: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleKuvertiermaterialien",
				     "NamedObjectId", "kuvertiermaterialien"});

	thePageData.putNamedObjectIdsAndId("alleKuvertiermaterialien", "kuvertiermaterialien", getKuvertiermaterialienWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationKuvertiermaterial(Kuvertiermaterial kuvertiermaterial)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationKuvertiermaterial: "); 
	
	ParameterHashtable thePageData = new ParameterHashtable(new String[] { "NamedObjectIds", "alleKuvertiermaterialien",
				     "NamedObjectId", "kuvertiermaterialien"});
	thePageData.putNamedObjectIds("alleKuvertiermaterialien", getKuvertiermaterialienWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("kuvertiermaterialien", kuvertiermaterial.asNamedObjectId());

	return thePageData;
}
/**
 * Linien page, list key "alleLinien", selection key "linie".
 */
public ParameterHashtable getTheDataForSpezifikationLinien()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationLinien: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleLinien",
				     "NamedObjectId", "linie"});

	thePageData.putNamedObjectIdsAndId("alleLinien", "linie", getLinienWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationLinien(Linie linie)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationLinien: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleLinien",
				     "NamedObjectId", "linie"});

	thePageData.putNamedObjectIds("alleLinien", getLinienWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("linie", linie.asNamedObjectId());

	return thePageData;
}
/**
 * Montagefolien page, list key "alleMontagefolien", selection key "montagefolie".
 */
public ParameterHashtable getTheDataForSpezifikationMontagefolie()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationMontagefolie: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleMontagefolien",
				     "NamedObjectId", "montagefolie"});

	thePageData.putNamedObjectIdsAndId("alleMontagefolien", "montagefolie", getMontagefolienWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationMontagefolie(Montagefolie montagefolie)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationMontagefolie: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleMontagefolien",
				     "NamedObjectId", "montagefolie"});

	thePageData.putNamedObjectIds("alleMontagefolien", getMontagefolienWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("montagefolie", montagefolie.asNamedObjectId());

	return thePageData;
}
/**
 * Multiflexbänder page, list key "alleMultiflexbaender", selection key "multiflexband".
 */
public ParameterHashtable getTheDataForSpezifikationMultiflexbaender()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationMultiflexbaender: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleMultiflexbaender",
				     "NamedObjectId", "multiflexband"});

	thePageData.putNamedObjectIdsAndId("alleMultiflexbaender", "multiflexband", getMultiflexbänderWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationMultiflexbaender(Multiflexband multiflexband)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationMultiflexbaender: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleMultiflexbaender",
				     "NamedObjectId", "multiflexband"});

	thePageData.putNamedObjectIds("alleMultiflexbaender", getMultiflexbänderWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("multiflexband", multiflexband.asNamedObjectId());

	return thePageData;
}
/**
 * Packfolien page, list key "allePackfolien", selection key "packfolie".
 */
public ParameterHashtable getTheDataForSpezifikationPackfolien()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationPackfolien: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "allePackfolien",
				     "NamedObjectId", "packfolie"});

	thePageData.putNamedObjectIdsAndId("allePackfolien", "packfolie", getPackfolienWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationPackfolien(Packfolie packfolie)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationPackfolien: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "allePackfolien",
				     "NamedObjectId", "packfolie"});

	thePageData.putNamedObjectIds("allePackfolien", getPackfolienWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("packfolie", packfolie.asNamedObjectId());

	return thePageData;
}
/**
 * Packmaterialien page, list key "allePackmaterialien", selection key "packmaterial".
 */
public ParameterHashtable getTheDataForSpezifikationPackmaterial()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationPackmaterial: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "allePackmaterialien",
				     "NamedObjectId", "packmaterial"});

	thePageData.putNamedObjectIdsAndId("allePackmaterialien", "packmaterial", getPackmaterialienWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationPackmaterial(Packmaterial packmaterial)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationPackmaterial: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "allePackmaterialien",
				     "NamedObjectId", "packmaterial"});

	thePageData.putNamedObjectIds("allePackmaterialien", getPackmaterialienWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("packmaterial", packmaterial.asNamedObjectId());

	return thePageData;
}
/**
 * Proofmaterialien page, list key "alleProofmaterialien", selection key "proofmaterial".
 */
public ParameterHashtable getTheDataForSpezifikationProofmaterial()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationProofmaterial: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleProofmaterialien",
				     "NamedObjectId", "proofmaterial"});

	thePageData.putNamedObjectIdsAndId("alleProofmaterialien", "proofmaterial", getProofmaterialienWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationProofmaterial(ProofMaterial proofMaterial)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationProofmaterial: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleProofmaterialien",
				     "NamedObjectId", "proofmaterial"});

	thePageData.putNamedObjectIds("alleProofmaterialien", getProofmaterialienWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("proofmaterial", proofMaterial.asNamedObjectId());

	return thePageData;
}
/**
 * Spiralen page, list key "alleSpiralen", selection key "spirale".
 */
public ParameterHashtable getTheDataForSpezifikationSpiralen()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationSpiralen: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleSpiralen",
				     "NamedObjectId", "spirale"});

	thePageData.putNamedObjectIdsAndId("alleSpiralen", "spirale", getSpiralenWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationSpiralen(Spirale spirale)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationSpiralen: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleSpiralen",
				     "NamedObjectId", "spirale"});

	thePageData.putNamedObjectIds("alleSpiralen", getSpiralenWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("spirale", spirale.asNamedObjectId());

	return thePageData;
}
/**
 * Trägerbänder page, list key "alleTraegerbaender", selection key "traegerband", both spelled with
 * "ae".
 */
public ParameterHashtable getTheDataForSpezifikationTraegerband()
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationTraegerband: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleTraegerbaender",
				     "NamedObjectId", "traegerband"});

	thePageData.putNamedObjectIdsAndId("alleTraegerbaender", "traegerband", getTrägerbänderWithoutDefault().sort().asTableIds());

	return thePageData;
}
public ParameterHashtable getTheDataForSpezifikationTraegerband(True4gerband trägerband)
{
	MsSystem.println("AlleMaterialien - getTheDataForSpezifikationTraegerband: ");
	ParameterHashtable thePageData = new ParameterHashtable(
		new String[] { "NamedObjectIds", "alleTraegerbaender",
				     "NamedObjectId", "traegerband"});

	thePageData.putNamedObjectIds("alleTraegerbaender", getTrägerbänderWithoutDefault().sort().asTableIds());
	thePageData.putNamedObjectId("traegerband", trägerband.asNamedObjectId());

	return thePageData;
}
/**
 * Returns the Farbfächer with object id 1, or a new one if there is none.
 */
public FarbFue4cher getTheDefaultFarbFächer()
{
	// The search runs on a new AlleFarbFue4cher filled from category 4, so the loop does not walk
	// the category's own list.
	AlleFarbFue4cher defaultFarbFächer = new AlleFarbFue4cher();

	defaultFarbFächer.fillFrom(getMaterialKategorien().getTheMaterialKategorie(4).getMaterialien());
	// The first entry whose object id is 1 wins. With none, the loop ends without a match.
	for (int i = 0; i < defaultFarbFächer.size(); i++)
		if (defaultFarbFächer.get(i).getObjectId().getIdAsInt() == 1)
			return (FarbFue4cher)defaultFarbFächer.get(i);

	// The fallback is a new FarbFue4cher that belongs to no category. createFarbenMakro compares
	// against this object when category 4 has no id 1.
	return new FarbFue4cher();
}
/**
 * Resolves two objects from the named ids "zugeordneterFarbfaecher" and "farbenmakro", and lets
 * the macro build the page data for that Farbfächer.
 */
public ParameterHashtable getTheNewDataForFarbenMakros(ParameterHashtable parms)
{
	MsSystem.println("AlleMaterialien - getTheNewDataForFarbenMakros(parms)");
	
	// Both casts assume that the named ids point at a FarbFue4cher and a FarbenMakro. Any other
	// object raises a ClassCastException.
	FarbFue4cher farbfächer = (FarbFue4cher)parms.getTheObjectFromNamedObjectId("zugeordneterFarbfaecher");
	FarbenMakro farbenMakro = (FarbenMakro)parms.getTheObjectFromNamedObjectId("farbenmakro");
		
	return farbenMakro.getThePageDataForNewFarbenMakros(farbfächer);
}
public LackFue4cher getTheOneAndOnlyLackFächer()
{
	// Takes the entry at position 1 of the Lackfächer list. The Lacke page in getTheDataFor
	// depends on that position holding a LackFue4cher.
	return (LackFue4cher)getAlleLackFächer().get(1);
}
public True4gerbue4nder getTrägerbänder()
{
	// Category 12. Its list and WithoutDefault view are cast to True4gerbue4nder.
	return (True4gerbue4nder)getMaterialKategorien().getTheMaterialKategorie(12).getMaterialien();
}
public MaterialKategorie getTrägerbänderKategorie()
{
	return getMaterialKategorien().getTheMaterialKategorie(12);
}
public True4gerbue4nder getTrägerbänderWithoutDefault() 
{
	return (True4gerbue4nder)getTrägerbänder().getMaterialienWithoutDefault();
}
public String infoString()
{
	return super.infoString();
}
/**
 * Marks a fixed set of test papers and paper categories as used and commits.
 */
public void initTestBenutztePapiere()
{
	((PapierSorte)Kalkulation.getKalkulation().getTheObject("Papiersorte:"+3)).setBenutzt();
	((PapierSorte)Kalkulation.getKalkulation().getTheObject("Papiersorte:"+81)).setBenutzt();

	((BogenPapierKategorie)Kalkulation.getKalkulation().getTheObject("BogenPapierKategorie:"+8)).setBenutzt();
	((BogenPapierKategorie)Kalkulation.getKalkulation().getTheObject("BogenPapierKategorie:"+25)).setBenutzt();

	// The loop runs i from 1 to 7 inclusive, so seven sorts are marked: j takes the values 263 to
	// 269.
	for (int i = 1; i <= 7; i ++)
	{
		// For example, i = 1 gives "Papiersorte:263" and i = 7 gives "Papiersorte:269".
		int j = i + 262;
		((PapierSorte)Kalkulation.getKalkulation().getTheObject("Papiersorte:"+j)).setBenutzt();
	}
	// commit() comes after all setBenutzt calls, so the markings are committed together. A cast or
	// lookup failure above stops the method before the commit.
	commit();
}
public XmlElement lieferinformationenAsXml()
{
	// Only sheet papers are covered. It takes the mass entries for used papers and lets them build
	// the Lieferinformationen element.
	return getBogenPapierKategorien().getMasseneingabenFürBenutztePapiere().createLieferinformationen();
}
public void loadAll()
{
}
public static void main(String[] args)
{
	MsObject alleMaterialien = new AlleMaterialien();	
	System.out.println("Dummy: "+alleMaterialien.toString());
}
/**
 * Writes the full tree under "Materialstamm", with empty objectId and parameter children first.
 * Each category then becomes a "MaterialKategorie" element holding name, objectId, an empty
 * parameter and its materials. This loop runs over every category, including the last one.
 */
public XmlElement materialBaumAsXml()
{
	XmlElement materialStammEl = new XmlElement("Materialstamm");
	materialStammEl.addXmlElement(new XmlElement("objectId", ""));
	materialStammEl.addXmlElement(new XmlElement("parameter", ""));

	for (int i = 0; i < getMaterialKategorien().size(); i++)
	{
		MaterialKategorie kategorie = getMaterialKategorien().get(i);

		XmlElement kategorienEl = new XmlElement("MaterialKategorie");
		materialStammEl.addXmlElement(kategorienEl);

		kategorienEl.addXmlElement(new XmlElement("name", kategorie.xmlInfoString()));
		// The category's objectId is created fresh by createObjectId() and written as its
		// toString().
		kategorienEl.addXmlElement(new XmlElement("objectId", kategorie.createObjectId().toString()));
		kategorienEl.addXmlElement(new XmlElement("parameter", ""));
		
		((MaterialKategorieGenerated)kategorie).getMaterialien().appendAsXmlTo(kategorienEl);
	}

	return materialStammEl;
}
/**
 * Same wrapper structure as materialBaumAsXml, but the loop stops one short. With 21 categories,
 * positions 0 to 19 are written and the last is left out.
 */
public XmlElement materialBaumAsXmlForEinkauf()
{
	XmlElement materialStammEl = new XmlElement("Materialstamm");
	materialStammEl.addXmlElement(new XmlElement("objectId", ""));
	materialStammEl.addXmlElement(new XmlElement("parameter", ""));

	for (int i = 0; i < getMaterialKategorien().size() - 1; i++)
	{
		MaterialKategorie kategorie = getMaterialKategorien().get(i);

		XmlElement kategorienEl = new XmlElement("MaterialKategorie");
		materialStammEl.addXmlElement(kategorienEl);

		kategorienEl.addXmlElement(new XmlElement("name", kategorie.xmlInfoString()));
		kategorienEl.addXmlElement(new XmlElement("objectId", kategorie.createObjectId().toString()));
		kategorienEl.addXmlElement(new XmlElement("parameter", ""));
		
		// Here the category writes its own Einkauf form, instead of its material list being
		// appended directly.
		kategorie.appendAsXmlForEinkaufTo(kategorienEl);
	}

	return materialStammEl;
}
/**
 * Per-material Einkauf XML for any list. Each material is wrapped in its own try, so one failure
 * is logged and the remaining materials are still written.
 */
public static XmlElement materialBaumAsXmlForEinkauf(AbstractMaterialien materialien)
{
	XmlElement materialienEl = new XmlElement("materialien");
	
	for (int i = 0; i < materialien.size(); i++)
	{
		// Because of the catch, a material that throws can leave nothing, or part of an element,
		// in materialienEl, and the caller is not told.
		try {
			materialien.getMaterial(i).appendAsXmlForEinkaufTo(materialienEl);
		} catch (Exception e) { MsSystem.printStackTrace(e, "materialBaumAsXmlForEinkauf"); }
	}

	return materialienEl;
}
/**
 * Same shape as the Einkauf variant, but without a catch. The first material that throws ends the
 * call, and the exception reaches the caller.
 */
public static XmlElement materialBaumAsXmlForNachkalkulation(AbstractMaterialien materialien)
{
	XmlElement materialienEl = new XmlElement("materialien");

	for (int i = 0; i < materialien.size(); i++)
	{
		materialien.getMaterial(i).appendAsXmlForNachkalkulationTo(materialienEl);
	}

	return materialienEl;
}
/**
 * A flat "materialien" element without category wrappers. Each category's material list appends
 * its materials with the category as context. The last category is left out.
 */
public XmlElement materialienAsXml()
{
	XmlElement materialPatchEl = new XmlElement("materialien");
	
	for (int i = 0; i < getMaterialKategorien().size() - 1; i++)
	{
		MaterialKategorie kategorie = getMaterialKategorien().get(i);
		((MaterialKategorieGenerated)kategorie).getMaterialien().appendMaterialienAsXmlTo(kategorie, materialPatchEl);
	}

	return materialPatchEl;
}
/**
 * Appends to the caller's element, starting at position 2 and leaving out the last category.
 * Positions 0 and 1 and the last category are not written.
 */
public XmlElement materialienAsXml(XmlElement materialPatchEl)
{
	for (int i = 2; i < getMaterialKategorien().size() - 1; i++)
	{
		MaterialKategorie kategorie = getMaterialKategorien().get(i);
		((MaterialKategorieGenerated)kategorie).getMaterialien().appendMaterialienAsXmlTo(kategorie, materialPatchEl);
	}

	return materialPatchEl;
}
public XmlElement materialienAsXmlForEinkauf()
{
	return materialBaumAsXmlForEinkauf();
}
/**
 * Only leaf materials are written, directly under "Materialstamm" with no category elements, for
 * every category except the last.
 */
public XmlElement materialienAsXmlForLager()
{
	XmlElement materialStammEl = new XmlElement("Materialstamm");

	for (int i = 0; i < getMaterialKategorien().size() - 1; i++)
	{
		 MaterialKategorie kategorie = getMaterialKategorien().get(i);
		 kategorie.getMaterialLeaves().appendMaterialienForLagerAsXmlTo(materialStammEl);
	}

	return materialStammEl;
}
/**
 * Same layout as materialBaumAsXml, but the materials use their Nachkalkulation form and the last
 * category is left out.
 */
public XmlElement materialienAsXmlForNachkalkulation()
{
	XmlElement materialStammEl = new XmlElement("Materialstamm");
	materialStammEl.addXmlElement(new XmlElement("objectId", ""));
	materialStammEl.addXmlElement(new XmlElement("parameter", ""));

	for (int i = 0; i < getMaterialKategorien().size() - 1; i++)
	{
		MaterialKategorie kategorie = getMaterialKategorien().get(i);

		XmlElement kategorienEl = new XmlElement("MaterialKategorie");
		materialStammEl.addXmlElement(kategorienEl);

		kategorienEl.addXmlElement(new XmlElement("name", kategorie.xmlInfoString()));
		kategorienEl.addXmlElement(new XmlElement("objectId", kategorie.createObjectId().toString()));
		kategorienEl.addXmlElement(new XmlElement("parameter", ""));
		
		((MaterialKategorieGenerated)kategorie).getMaterialien().appendAsXmlForNachkalkulationTo(kategorienEl);
	}

	return materialStammEl;
}
/**
 * One "MaterialKategorie" per category except the last. The name comes from xmlInfoString, and the
 * objectId is the infoString of the category's production material, not createObjectId. Only
 * leaves in use are appended.
 */
public XmlElement materialienAsXmlForProduktion()
{
	XmlElement materialStammEl = new XmlElement("Materialstamm");

	for (int i = 0; i < getMaterialKategorien().size() - 1; i++)
	{
		 MaterialKategorie kategorie = getMaterialKategorien().get(i);
		 XmlElement kategorienEl = new XmlElement("MaterialKategorie");
		 materialStammEl.addXmlElement(kategorienEl);

		 kategorienEl.addXmlElement(new XmlElement("name", kategorie.xmlInfoString()));
		 kategorienEl.addXmlElement(new XmlElement("objectId", ((MaterialKategorieGenerated)kategorie).getProduktionsMaterial().infoString()));

		 ((MaterialKategorieGenerated)kategorie).getMaterialien().getMaterialLeavesInUse().appendMaterialienForProduktionAsXmlTo(kategorienEl);
	}

	return materialStammEl;
}
/**
 * Builds the same structure as materialienAsXmlForProduktion for one list, with the category taken
 * from the list itself. All of its materials are appended, starting at 0, and not only the leaves
 * in use.
 */
public static XmlElement materialienAsXmlForProduktion(AbstractMaterialien materialien)
{
	XmlElement materialStammEl = new XmlElement("Materialstamm");
	MaterialKategorie kategorie = materialien.getMaterialKategorie();

	XmlElement kategorienEl = new XmlElement("MaterialKategorie");
	materialStammEl.addXmlElement(kategorienEl);

	kategorienEl.addXmlElement(new XmlElement("name", kategorie.xmlInfoString()));
	kategorienEl.addXmlElement(new XmlElement("objectId", ((MaterialKategorieGenerated)kategorie).getProduktionsMaterial().infoString()));

	materialien.appendMaterialienAsXmlTo(kategorienEl, 0);
	return materialStammEl;
}
public static boolean queryMaterialInUse(AbstractMaterialObject benutztesMaterial)
{
	return true;
}
public void registerBenutztePapiere()
{
}
/**
 * Handles two frames and passes every other criterion to the superclass.
 */
public void storeTheDataFor(String pageCriterion, ParameterHashtable parameterHashtable)
{
	MsSystem.println("AlleMaterialien - storeTheDataFor: "+ pageCriterion);
	if (pageCriterion.equalsIgnoreCase("NeuerFarbfaecherFrame"))
	{
		storeTheDataForNeuerFarbfaecher(parameterHashtable);
	}
	else if ((pageCriterion.equalsIgnoreCase("FarbenMakrosBuntUndUnbuntFrame")))
	{
		storeTheDataForFarbenMakrosBuntUndUnbunt(parameterHashtable);
	}
	else super.storeTheDataFor(pageCriterion, parameterHashtable);
}
/**
 * The store step for the Bunt/Unbunt frame is delegated whole to getFarbenMakros. The keys are
 * those that getTheDataForFarbenMakrosBuntUndUnbunt writes.
 */
public void storeTheDataForFarbenMakrosBuntUndUnbunt(ParameterHashtable thePageData)
{
	getFarbenMakros().storeTheDataForFarbenMakrosBuntUndUnbunt(thePageData);
}
/**
 * Reads both names and creates the Farbfächer, then returns the superclass's answer for a store.
 * The boolean fields "druckfarben" and "drucklacke" from the page are not read.
 */
public ParameterHashtable storeTheDataForNeuerFarbfaecher(ParameterHashtable pageData)
{
	MsSystem.println("AlleMaterialien - storeTheDataForNeuerFarbfaecher");

	MsString  kurznameFarbfaecher =  pageData.getString("kurznameFarbfaecher");
	MsString  nameFarbfaecher =  pageData.getString("nameFarbfaecher");

	// The name is passed first and the short name second. createNeuenFächer then calls
	// createFarbFächer with the short name first.
	createNeuenFächer(nameFarbfaecher, kurznameFarbfaecher);

	return createAnswerForStoreThePageDataFor();
}
public void testMaterialien()
{

	// Runs testData on the categories from position 3 up to, but not including, the last one.
	// Positions 0 to 2 are skipped.
	for (int i = 3; i < getMaterialKategorien().size() - 1; i++)
	{
		 MaterialKategorie kategorie = getMaterialKategorien().get(i);
		((MaterialKategorieGenerated)kategorie).testData();
	}
}
/**
 * Builds a "Liste" element from the objects named in the message's "table" parameter. The same
 * "table" ids and the list's print title are handed to appendAsXmlForListeTo along with 5.
 * whatToPrint is not read.
 */
public XmlElement createXmlForPrintJob(String whatToPrint, XmlMessage xmlMessage)
{
	XmlElement result = new XmlElement("Liste");
	Materialien materialien = new Materialien();

	materialien.addAll(xmlMessage.getParameter().getTheObjectsFromNamedObjectIds("table"));
	materialien.appendAsXmlForListeTo(xmlMessage.getNamedObjectIds("table"), result, materialien.getTitelStringForPrintliste(), 5);

	return result;
}
/**
 * Joins fourteen categories, each without its default, in a fixed order that starts with
 * Druckplatten and ends with Kaschierfolien. Paper, Farbfächer, Lackfächer and Kleinmaterialien
 * are not included.
 */
public AbstractMaterialien getAlleSonstigenMaterialien()
{
	Materialien materialien = new Materialien();

	// Druckplatten and Filme come in through their ...ButOneItem filter, as on their Spezifikation
	// pages.
	materialien.addAll(getDruckplattenWithoutDefault());
	materialien.addAll(getFilmeWithoutDefault());
	materialien.addAll(getProofmaterialienWithoutDefault());
	materialien.addAll(getAusgabepapiereWithoutDefault());
	materialien.addAll(getLinienWithoutDefault());
	materialien.addAll(getGummitücherWithoutDefault());
	materialien.addAll(getPackmaterialienWithoutDefault());
	materialien.addAll(getKuvertiermaterialienWithoutDefault());
	materialien.addAll(getPackfolienWithoutDefault());
	materialien.addAll(getTrägerbänderWithoutDefault());
	materialien.addAll(getMultiflexbänderWithoutDefault());
	materialien.addAll(getSpiralenWithoutDefault());
	materialien.addAll(getMontagefolienWithoutDefault());
	materialien.addAll(getKaschierfolienWithoutDefault());

	return materialien;
}
/**
 * Collects leaves that have no Einkauf id. The Farbfächer result comes first, then sheet papers
 * without a purchase material, then the leaves from getAlleSonstigenMaterialien. Roll paper is not
 * included.
 */
public AbstractMaterialien getMaterialLeavesWithoutEinkaufIdForLieferinformation() 
{
	// addAll on the next lines adds to the collection that the Farbfächer call returned.
	AbstractMaterialien result = getAlleFarbFächer().getMaterialLeavesWithoutEinkaufIdForLieferinformation();
	result.addAll(getBogenPapierKategorien().getPapiereOhneEinkaufsmaterial());
	result.addAll(getAlleSonstigenMaterialien().getMaterialLeavesWithoutEinkaufIdForLieferinformation());

	return result;
}
/**
 * The node counterpart of the leaves method. Both sheet and roll paper categories are included,
 * with the Farbfächer result and the other categories.
 */
public AbstractMaterialien getMaterialNodesWithoutEinkaufIdForLieferinformation() 
{
	AbstractMaterialien result = getAlleFarbFächer().getMaterialNodesWithoutEinkaufIdForLieferinformation();
	result.addAll(((AbstractPapierKategorien)getBogenPapierKategorien()).getMaterialNodesWithoutEinkaufIdForLieferinformation());
	result.addAll(((AbstractPapierKategorien)getRollenPapierKategorien()).getMaterialNodesWithoutEinkaufIdForLieferinformation());
	result.addAll(getAlleSonstigenMaterialien().getMaterialNodesWithoutEinkaufIdForLieferinformation());

	return result;
}
/**
 * Builds the overview table of the other materials. It expands every material in
 * getAlleSonstigenMaterialien to its leaves, asks Einkauf for their prices, and turns each price
 * entry into one table row.
 */
public ParameterHashtable getTheDataForMaterialienÜbersicht()
{
	Materialien materialLeaves = new Materialien();
	AbstractMaterialien sonstigeMaterialien = getAlleSonstigenMaterialien();
	
	for (int i = 0; i < sonstigeMaterialien.size(); i++)
	{
		// Every material contributes its getMaterialLeaves(), so the overview lists leaves and not
		// the category-level entries.
		materialLeaves.addAll(sonstigeMaterialien.getMaterial(i).getMaterialLeaves());
	}

	// This can be null when Einkauf does not answer. createTableIds then yields an empty list, and
	// the page shows no rows.
	XmlElement antwortAusLieferinfo = getPreiseFürMaterialien(materialLeaves);
	// The table ids are built with the label "Übersicht". A leaf that has no matching kalkID in
	// the answer gives no row.
	NamedObjectIds ids = createTableIds(materialLeaves.asTableIds("Übersicht"), antwortAusLieferinfo);

	ParameterHashtable thePageData = new ParameterHashtable(new String[] {"NamedObjectIds", "ids"});
	thePageData.putNamedObjectIds("ids", ids);

	return thePageData;
}
/**
 * Same flow as the materials overview, over all sheet papers.
 */
public ParameterHashtable getTheDataForBogenpapierListe()
{
	Materialien papiere = new Materialien();
	papiere.addAll(getBogenPapierKategorien().getAllePapiere());
	
	XmlElement antwortAusLieferinfo = getPreiseFürMaterialien(papiere);
	NamedObjectIds ids = createTableIds(papiere.asTableIds("Übersicht"), antwortAusLieferinfo);

	ParameterHashtable thePageData = new ParameterHashtable(new String[] {"NamedObjectIds", "ids"});
	thePageData.putNamedObjectIds("ids", ids);

	return thePageData;
}
/**
 * Same flow, over all colours of the Farbfächer category.
 */
public ParameterHashtable getTheDataForFarbenListe()
{
	Materialien farben = getAlleFarbFächer().getAlleFarben();
	XmlElement antwortAusLieferinfo = getPreiseFürMaterialien(farben);
	NamedObjectIds ids = createTableIds(farben.asTableIds("Übersicht"), antwortAusLieferinfo);

	ParameterHashtable thePageData = new ParameterHashtable(new String[] {"NamedObjectIds", "ids"});
	thePageData.putNamedObjectIds("ids", ids);

	return thePageData;
}
/**
 * Creates a new Farbfächer with a default colour and the four process colours,
 * plus a normal and an achromatic Farbenmakro for them.
 */
public FarbFue4cher createNeuenFächer(MsString name, MsString kurzname)
{
	// The Farbfächer is created in category 4 with the short name first, then the name.
	FarbFue4cher fächer = getFarbFächerMaterialKategorie().createFarbFächer(kurzname, name);
	// The default colour is added before the four process colours below.
	fächer.createDefaultFarbe();
	DruckStoffe zusatzDruckstoffe = new DruckStoffe();

	// The four colours are collected in a separate DruckStoffe, so that only they, and not the
	// default colour, are announced and passed to the macros.
	zusatzDruckstoffe.add(fächer.createNeueFarbe("schwarz"));
	zusatzDruckstoffe.add(fächer.createNeueFarbe("cyan"));
	zusatzDruckstoffe.add(fächer.createNeueFarbe("magenta"));
	zusatzDruckstoffe.add(fächer.createNeueFarbe("yellow"));

	// The messages for the new colours go out before the macros are created.
	zusatzDruckstoffe.sendMessagesWgMaterialien();

	// The two macros are created on the FarbenMakros of the global Kalkulation's AlleMaterialien,
	// with this instance passed as owner. The flag is false for the first and true for the second.
	Kalkulation.getKalkulation().getAlleMaterialien().getFarbenMakros().createFarbenMakro(this, zusatzDruckstoffe, false);
	Kalkulation.getKalkulation().getAlleMaterialien().getFarbenMakros().createFarbenMakro(this, zusatzDruckstoffe, true);

	return fächer;
}
/**
 * Builds one table row per "lieferinfo" child, named "material|lieferinfo name|lieferinfo id".
 */
public static NamedObjectIds createTableIds(NamedObjectId ids, XmlElement lieferinfo)
{
	// Takes the "lieferinfo" child and turns each of its children into one row.
	XmlElement lieferinfoEl = lieferinfo.getChild("lieferinfo");
	NamedObjectIds tableIds = new NamedObjectIds();
	XmlElements infoTableEl = lieferinfoEl.getChildren();

	for (int i = 0; i < infoTableEl.size(); i++)
	{
		// Each child's text is parsed by the NamedObjectId string constructor. The row uses that
		// id's name and object id.
		NamedObjectId id = new NamedObjectId(infoTableEl.get(i).getText());
	
		// The row's name joins three parts with "|": material name, lieferinfo name and lieferinfo
		// object id. The row keeps the material's own object id. For example, a material with two
		// lieferinfo children gives two rows, each pointing at the same material.
		tableIds.add(new NamedObjectId(ids.getName()+"|"+id.getName()+"|"+id.getObjectId(), ids.getObjectId()));
	}

	return tableIds;
}
public static NamedObjectIds createTableIds(NamedObjectIds ids, XmlElement lieferinfo)
{
	// A null lieferinfo is caught by the loop condition, so a missing Einkauf answer gives an
	// empty list, not an exception.
	NamedObjectIds tableIds = new NamedObjectIds();
	// Pairs each material with the lieferinfo child that names it as its kalkID (Einkauf answers
	// only for the materials it knows); a material without one gives no row.
	for (int i = 0; lieferinfo != null && i < ids.size(); i++)
	{
		// Every child whose kalkID matches adds its rows. A material matched by two children
		// therefore gets the rows of both, and rows follow the order of ids first, then of the
		// children.
		for (int j = 0; j < lieferinfo.getChildren().size(); j++)
			if (new ObjectId(lieferinfo.getChild(j).getValue("kalkID")).equals(ids.get(i).getObjectId()))
				tableIds.addAll(createTableIds(ids.get(i), lieferinfo.getChild(j)));
	}
	
	return tableIds;
}
public AbstractDruckStoffe getAlleLackeForSpezifikationLacke()
{
	return getAlleFarbFächer().getAlleLacke();
}
/**
 * Asks the Einkauf component for the prices of the given materials;
 * returns null if there is no answer or the answer is an error.
 */
public static XmlElement getPreiseFürMaterialien(Materialien materialien)
{
	// The request carries one key, "Materialien", which holds the Einkauf ids collected below.
	ParameterHashtable positionXmlMessage = new ParameterHashtable(new String[]{"NamedObjectIds", "Materialien"});
	NamedObjectIds lieferanteninfo = new NamedObjectIds();
	XmlElement infoEl = null;
	
	// Materials with a null Einkauf id are skipped as well, by the outer check.
	for (int i = 0; i < materialien.size(); i++)
	{
		// Only materials with an Einkauf id that is not default are put into the request. Because
		// of this, the answer can hold fewer entries than the materials list, and createTableIds
		// then pairs them by the kalkID of each answer.
		ObjectId einkaufsMaterial = materialien.getMaterial(i).getEinkaufsMaterial();
		if (einkaufsMaterial != null)
		{
			if (!einkaufsMaterial.isDefault())
			{
				lieferanteninfo.add(new NamedObjectId("", einkaufsMaterial));
			}
		}
	}
	// The list is put in even when it is empty, so the request is still sent.
	positionXmlMessage.putNamedObjectIds("Materialien", lieferanteninfo);

	XmlMessage einkaufAntworten = null;

	try
	{
		// Blocks until the Einkauf component answers "getPreise". The casts of
		// Kalkulation.getInstance() and its component are inside the try, so a ClassCastException
		// there is caught below like any other exception.
		einkaufAntworten = ((MsClient)((MsKomponentenObject)Kalkulation.getInstance()).getKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(), "getPreise", positionXmlMessage);
	}
	catch (Exception e)
	{
		// Every exception is reduced to this printed error, and einkaufAntworten stays null.
		MsSystem.printError("No answer from Einkauf!!!");
	}
	
	// Both a missing answer and one flagged as an error leave infoEl null, which the callers pass
	// on to createTableIds.
	if (einkaufAntworten != null && !einkaufAntworten.hasError())
	{
		// Only the first child of "theMessage" is returned. createTableIds matches its children by
		// kalkID.
		infoEl = einkaufAntworten.getXmlElement("theMessage").getChild(0);
	}
	
	return infoEl;
}
void newMethod()
{
}
}
