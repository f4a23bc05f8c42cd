/*
 * Department entity with a name and a remark, registered in the system database by every
 * constructor that takes a parent and by import. It offers list views a single "Bezeichnung"
 * column. It reads and writes the data of the "NachkalkulationAbteilungenFrame" form and persists
 * through updateDatabase after storing the form values. Import makes the Nachkalkulation the
 * parent and appends the department to that object's department list.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AbteilungGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public class Abteilung extends AbteilungGenerated
{
	
public Abteilung()
	{
		super();
	}

/**
 * Sets only the id; unlike the constructors taking a parent, it does not register with the
 * database.
 */
public Abteilung(Integer anInteger) {
	this();
	this.setId(anInteger);
} 

public Abteilung(MsObject parent)
	{
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}


public Abteilung(MsObject parent, int id, MsString name)
	{
		this();
		this.setParent(parent);
		this.setId(id);
		// The id is set before registering and the name only afterwards.
		MsSystem.getDatabase().addObject(this);
		this.setName(name);
	}


public Abteilung(MsObject parent, MsInteger id, MsString name)
	{
		this();
		this.setParent(parent);
		this.setId(id);
		MsSystem.getDatabase().addObject(this);
		this.setName(name);
	}


public Abteilung(MsObject parent, MsString name)
	{
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		this.setName(name);
	}


public NamedObjectIds getAlleFelder()
	{
		NamedObjectIds namedObjectIds = new NamedObjectIds();
		namedObjectIds.newItem("Bezeichnung", "FeldLinksbündig", 1);
		return namedObjectIds;
	}


public String getAsListenElement(ListenElement index)
	{
		// The column name is compared ignoring case; any other column gives "????".
		if (index.getName().get().equalsIgnoreCase("Bezeichnung"))
			return getName().get();
		else
			return "????";
	}


public MsAbstractCollection getListenObject()
	{
		return Nachkalkulation.getInstance().getAbteilungenBestimmt();
	}


public MsObject getSqlParent()
	{
		return this.parent();
	}


public ParameterHashtable getThePageDataFor(String msGuiName)
	{
		// Unknown form names get an empty table.
		if (msGuiName.equalsIgnoreCase("NachkalkulationAbteilungenFrame"))
			return getThePageDataForNachkalkulationAbteilungen();
		else
			return new ParameterHashtable();
	}


public ParameterHashtable getThePageDataForNachkalkulationAbteilungen()
	{
		// Declares type and key pairs for the two string fields before they are filled.
		ParameterHashtable myData =
			new ParameterHashtable(new String[] { "String", "abteilungsbezeichnung", "String", "bemerkung" });
		myData.putString("abteilungsbezeichnung", getName());
		myData.putString("bemerkung", getBemerkung());
		return myData;
	}


public void importData(ImportedData importedData, XmlElement objectElement)
	{
		// Registers first, then sets parent and name from the "Name" element before appending to
		// the global department list.
		MsSystem.getDatabase().addObject(this);
		this.setParent(Nachkalkulation.getNachkalkulation());
		this.setName(objectElement.queryGetString("Name"));

		Nachkalkulation.getNachkalkulation().getAbteilungen().add(this);
	}


public String infoString()
	{
		return getName().get();
	}


public static void main(String[] args)
	{
		MsObject dummy = new Abteilung();
		// Prints a default-constructed instance.
		System.out.println(new StringBuffer("Dummy: ").append(dummy.toString()).toString());
	}


public ParameterHashtable storeThePageDataAbteilungen(ParameterHashtable msGuiData)
	{
		this.storeThePageDataForNachkalkulationAbteilungen(msGuiData);
		return createAnswerForStoreThePageDataFor();
	}


public ParameterHashtable storeThePageDataFor(String msGuiName, ParameterHashtable msGuiData)
	{
		// Unknown forms store nothing but still receive the standard answer.
		if (msGuiName.equalsIgnoreCase("NachkalkulationAbteilungenFrame"))
			return storeThePageDataAbteilungen(msGuiData);
		else
			return createAnswerForStoreThePageDataFor();
	}


public void storeThePageDataForNachkalkulationAbteilungen(ParameterHashtable msGuiData)
	{
		// The GUI keys must match those written by getThePageDataForNachkalkulationAbteilungen;
		// both fields are set before updateDatabase persists them.
		this.setName(msGuiData.getString("abteilungsbezeichnung"));
		this.setBemerkung(msGuiData.getString("bemerkung"));
		updateDatabase();

	}


public String tableName()
	{
		// Name followed by a pipe separator.
		return new StringBuffer().append(getName()).append("|").toString();
	}


public boolean queryAbteilung(NamedObjectId namedObjectId)
	{
		// Looks up the already loaded object by the id's object id and compares it with this
		// department using equals.
		Abteilung objectToSelect = (Abteilung) MsAbstractObject.getTheLoadedObject(namedObjectId.getObjectId());
		if (this.equals(objectToSelect))
			return true;
		else
			return false;
	}
}
