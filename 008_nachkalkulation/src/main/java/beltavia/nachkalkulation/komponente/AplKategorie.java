/*
 * Workplace category whose no-argument and parent constructors create its own Leistungskatalog.
 * That catalog also serves as the list object and as the data source for the service-catalog form.
 * XML import builds Arbeitsplatz objects, each paired with the objectId text of its element, and
 * imports positions by looking up each child's name in the catalog. The id constants tie the
 * category to a kind, as checked by isBogenmaschinen and isEndlosmaschinen.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AplKategorieGenerated;
import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class AplKategorie extends AplKategorieGenerated
{
	/**
	 * Ids start at 1, while AplKategorien indexes the same kinds from 0.
	 */
	protected static final int BOGEN_MASCHINEN = 1;
	protected static final int ENDLOS_MASCHINEN = 2;
	protected static final int FALZ_MASCHINEN = 3;
	protected static final int SCHNEIDE_MASCHINEN = 4;
	protected static final int KONV_VORSTUFE_APL = 5;
	protected static final int DIGITALE_VORSTUFE_APL = 6;
	protected static final int MONTAGE_APL = 7;
	protected static final int WV_APL = 8;
	protected static final int BUBI_APL = 9;
	protected static final int VERSAND_APL = 10;

public AplKategorie()
	{
		super();
		_leistungsKatalog = new Leistungskatalog(this);
	}

public AplKategorie(Integer id) {
	// Does not create a Leistungskatalog, unlike the other two constructors.
	super(id);
}

public AplKategorie(MsObject parent) {
	this();
	this.setParent(parent);
	MsSystem.getDatabase().addObject(this);
}

public CreatedObjects createApl(XmlElement objectElement)
{
	CreatedObjects desNewenObjekte = new CreatedObjects();
	
	// The element needs an objectId child; its text becomes the id paired with the new workplace.
	ObjectId objectId = new ObjectId(objectElement.getChild("objectId").getText());
	Arbeitsplatz arbeitsplatz = new Arbeitsplatz(this);
	desNewenObjekte.add(new CreatedObject(objectId,arbeitsplatz));
	
	return desNewenObjekte;
	
}

	// Das erste Kindelement wird übersprungen
public CreatedObjects createApls(XmlElement children)
{
	CreatedObjects objects = new CreatedObjects();
	int i = 1;
	while (i < children.getChildren().size())
	{
		// Each createApl call returns a one-entry CreatedObjects, which is added here as a whole.
		objects.add(this.createApl(children.getChildren().get(i)));
		i++;
	}
	return objects;
}

public NamedObjectIds getAlleFelder()
{
	NamedObjectIds namedObjectIds = new NamedObjectIds();
	namedObjectIds.newItem("AplKategorie", "FeldLinksbündig", 1);
	namedObjectIds.newItem("Bezeichnung", "FeldLinksbündig", 2);
	namedObjectIds.newItem("Tätigkeit", "FeldLinksbündig", 3);
	return namedObjectIds;
}

public MsAbstractCollection getListenObject()
{
	return this.getLeistungsKatalog();
}


public MsObject getSqlParent()
	{
		return this.parent();
	}

public static String getStringForImport(String importedString)
{
	// Returns the input unchanged; position import passes names through it before the catalog
	// search.
	return importedString;
}

public ParameterHashtable getTheDataFor(String formName)
	{
		// Other form names fall back to the inherited handling.
		if (formName.equalsIgnoreCase("NachkalkulationLeistungskatalogFrame"))
			return getTheDataForNachkalkulationLeistungskatalog();

		return super.getTheDataFor(formName);
	}

public ParameterHashtable getTheDataForNachkalkulationLeistungskatalog()
{
	ParameterHashtable myData =
	new ParameterHashtable(new String[] { "NamedObjectIds", "alleArbeitsvorgaenge", "NamedObjectId", "arbeitsvorgaenge" });
	// Fills both the full list and the selection key from the catalog's table ids.
	myData.putNamedObjectIdsAndId("alleArbeitsvorgaenge", "arbeitsvorgaenge", getLeistungsKatalog().asTableIds());
	return myData;
}

public void importPositionen(XmlElement aplRoot)
{
	int position = 0;
	while (position < aplRoot.getChildren().size())
	{
		// The search result is used without a check, so each child's "bezeichnung" must name a
		// catalog entry.
		getLeistungsKatalog()
			.search(getStringForImport((aplRoot.getChild(position).getValue("bezeichnung")))).
				importTätigkeit(aplRoot.getChild(position));
	    position=position+1;
	}
	
}

public String infoString()
	{
		return getName().get();
	}

public boolean isBogenmaschinen()
	{
		// Compares the id with a category constant; for example id 1 makes this true and id 2
		// makes isEndlosmaschinen true.
		if (this.getIdAsInt() == BOGEN_MASCHINEN)
			return true;
		else
			return false;
	}

public boolean isEndlosmaschinen()
	{
		if (this.getIdAsInt() == ENDLOS_MASCHINEN)
			return true;
		else
			return false;
	}


public static void main(String[] args)
	{
		MsObject dummy = new AplKategorie();
		System.out.println(new StringBuffer("Dummy: ").append(dummy.toString()).toString());
	}
}
