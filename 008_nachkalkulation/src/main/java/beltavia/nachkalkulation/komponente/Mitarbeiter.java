/*
 * Holds one employee record for the Nachkalkulation component: name, personnel number, hourly
 * rate, status and a deleted flag, stored through the inherited generated accessors. The
 * constructors register the object with the database returned by MsSystem.getDatabase(). The
 * parent constructor marks the record as not deleted and active. The display and sort hooks map
 * the column names "Name", "Nummer" and "Stundensatz" to values. The page methods read and write
 * the "NachkalkulationMitarbeiterFrame" page, and storing persists the change with updateDatabase.
 * Id 1 marks the undetermined employee, which getNummer and isMitarbeiterUnbestimmt treat
 * specially.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MitarbeiterGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class Mitarbeiter extends MitarbeiterGenerated
{

    public Mitarbeiter()
    {
    }

    public Mitarbeiter(Integer id)
    {
        this();
        setId(id);
        
    }

    /**
     * The active status is read from the Nachkalkulation singleton's status list, so that
     * singleton must exist before any employee is built this way.
     */
    public Mitarbeiter(MsObject parent)
    {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
        setIsGelöscht(false);
        setStatus(Nachkalkulation.getNachkalkulation().getNachkalkulationsStati().getStatusAktiv());
    }

    public Mitarbeiter(MsObject parent,
    		MsInteger id,MsString name, MsInteger persNummer)
    {
        this(parent);
        MsSystem.getDatabase().addObject(this);
        id.add(new MsInteger(1));
        setId(id);
        setName(name);
        setPersNummer(persNummer);
    }
    
    /**
     * This variant does not set the object's own id: the ObjectId goes to setMitarbeiter, the link
     * that the page shows as "teamworkId".
     */
    public Mitarbeiter(MsObject parent,
    		ObjectId id,MsString name, MsInteger persNummer)
    {
        this(parent);
        MsSystem.getDatabase().addObject(this);
        setMitarbeiter(id);
        setName(name);
        setPersNummer(persNummer);
    }


    /**
     * Each entry gives a column name, an alignment name and an order number. getAsListenElement
     * and getAsSortierungsObject recognise exactly these three names.
     */
    @Override
	public NamedObjectIds getAlleFelder() {
		NamedObjectIds ids = new NamedObjectIds();
		ids.newItem("Name", "FeldLinksbündig", 1);
		ids.newItem("Nummer", "FeldRechtsbündig", 2);
		ids.newItem("Stundensatz", "FeldRechtsbündig", 3);
		return ids;
	}

	@Override
	public NamedObjectIds getAlleFelderForSortierung() {
		NamedObjectIds ids = new NamedObjectIds();
		ids.newItem("Name", "FeldLinksbündig", 1);
		ids.newItem("Nummer", "FeldRechtsbündig", 2);
		ids.newItem("Stundensatz", "FeldRechtsbündig", 3);
		return ids;
	}

	/**
	 * Column names are matched without regard to case, and any unknown column yields "????".
	 * "Nummer" shows only the personnel number.
	 */
	@Override
	public String getAsListenElement(beltavia.system.schickimicki.ListenElement listenElement) {
		if (listenElement.getName().get().equalsIgnoreCase("Name"))
			return getName().get();
		if (listenElement.getName().get().equalsIgnoreCase("Nummer"))
			return getNummerOhneName();
		if (listenElement.getName().get().equalsIgnoreCase("Stundensatz"))
			return getStundensatz().toString();
		return "????";
	}

	@Override
    public MsAbstractCollection getListenObject()
    {
		return Nachkalkulation.getInstance().getMitarbeiterStammBestimmt();
    }

    public String getMitarbeiterName()
    {
        return getName().get();
    }

    public String getMitarbeiterNummer()
    {
        return getPersNummer().toString();
    }

    public String getMitarbeiterNummerUndName()
    {
        return getPersNummer().toString()+": "+getName();
    }

    /**
     * Returns an empty string for an employee without a name, so nameless rows show no number.
     */
    public String getMitarbeiterNummerWoNameIst()
    {
        if (getName().get().equals(""))
            return "";
        return getPersNummer().toString();
    }
	/**
	 * Builds a pipe-separated text. For id 1 the first part is empty, giving "|" followed by the
	 * name. Otherwise the personnel number comes first, then "|", then the number again, ": " and
	 * the name.
	 */
	public String getNummer() {
    	if (getIdAsInt() == 1)
    		return "|"+getName().get();
		return getPersNummer().toString()+"|"+getPersNummer().toString()+": "+getName();
	}

	public String getNummerOhneName() {
		return getPersNummer().toString();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Only the employee frame title, compared without regard to case, is handled here; every other
	 * title goes to the superclass.
	 */
	@Override
    public ParameterHashtable getThePageDataFor(String pageTitle)
    {
    if (pageTitle.equalsIgnoreCase("NachkalkulationMitarbeiterFrame"))
    	return getThePageDataForNachkalkulationMitarbeiter();
    	return super.getThePageDataFor(pageTitle);
    }

    /**
     * The constructor array lists type and key pairs for the six entries that follow. "stati"
     * carries every employee status for selection, and "status" carries the current one.
     */
    public ParameterHashtable getThePageDataForNachkalkulationMitarbeiter() {
        ParameterHashtable hashtable = new ParameterHashtable(new String[] {"String", "mitarbeitername", "String", "personalnummer", "Amount", "stundensatzNachkalkulation", "ObjectId", "teamworkId", "NamedObjectId", "status", "NamedObjectIds", "stati"});
        hashtable.putString("mitarbeitername", getName());
        hashtable.putString("personalnummer", getPersNummer().toString());
        hashtable.putAmount("stundensatzNachkalkulation", getStundensatz());
        hashtable.putObjectId("teamworkId", getMitarbeiter());
        hashtable.putNamedObjectIds("stati", Nachkalkulation.getNachkalkulation().getNachkalkulationsStati().getMitarbeiterStati().asNamedObjectIds());
        hashtable.putNamedObjectId("status", getStatus().asNamedObjectId());
        return hashtable;
    }

    public boolean hasName()
    {
        return !getName().get().equals("");
    }

    /**
     * Imported employees always get the status Ausgeschieden and the fixed link "Mitarbeiter:1".
     * The parent is the Nachkalkulation singleton, and the record is appended to its Mitarbeiter
     * list after its fields are set.
     */
    public void importData(beltavia.system.ImportedData importedKomponente, beltavia.system.xmlmessages.XmlElement xmlElement) {
		MsSystem.getDatabase().addObject(this);
		setParent(Nachkalkulation.getNachkalkulation());
        setName(xmlElement.getValue("Name"));
        setPersNummer(xmlElement.queryGetInteger("Nummer"));
        setStundensatz(xmlElement.queryGetAmount("Stundensatz"));
        setStatus(Nachkalkulation.getNachkalkulation().getNachkalkulationsStati().getStatusAusgeschieden());
        setIsGelöscht(false);
        setMitarbeiter(new ObjectId("Mitarbeiter:1"));
        Nachkalkulation.getNachkalkulation().getMitarbeiterStamm().add(this);
	}
  
	public String infoString()
	{
		return getNurNummer ()+"  "+getName ().get();
	}


	/**
	 * Only the column "persNummer" returns the number; any other column name returns the name.
	 */
	public String infoString(String columnName)
	{
		if (columnName.equalsIgnoreCase("persNummer"))
			return getPersNummer().toString();
		return getName().get();
	}

	
	public boolean isMitarbeiterUnbestimmt() {
		if (getIdAsInt() == 1) return true;
		return false;
	}

    public static void main(String[] args)
    {
        MsObject theDummy = new Mitarbeiter();
        System.out.println("Dummy: "+theDummy.toString());

    
    }


    /**
     * For any other page title nothing is stored, and only the standard answer is returned.
     */
    public beltavia.system.ParameterHashtable storeThePageDataFor(String pageTitle, beltavia.system.ParameterHashtable changedData)    {
        if (pageTitle.equalsIgnoreCase("NachkalkulationMitarbeiterFrame"))
            return storeThePageDataMitarbeiter(changedData);
        return createAnswerForStoreThePageDataFor();
    }

    /**
     * Only the hourly rate and the status are written back; name and personnel number from the
     * page are ignored. The status entry must resolve to a NachkalkulationsStatus, or the cast
     * fails.
     */
    public void storeThePageDataForNachkalkulationMitarbeiter(ParameterHashtable changedData)
    {
    	setStundensatz(changedData.getAmount("stundensatzNachkalkulation"));
    	setStatus((NachkalkulationsStatus) changedData.getTheObjectFromNamedObjectId("status"));
        updateDatabase();
    }

	public ParameterHashtable storeThePageDataMitarbeiter(ParameterHashtable changedData) {
		storeThePageDataForNachkalkulationMitarbeiter(changedData);
		return createAnswerForStoreThePageDataFor();
	}

	/**
	 * Produces a pipe-separated row of name, number, rate and status name, followed by four empty
	 * fields.
	 */
	public String tableName() {
		return getName()+
				"|"+getPersNummer()+"|"+getStundensatz()+"|"+getStatus().getName()+"||||";
	}

	/**
	 * Resolves the given id to an already loaded object, which must be a Mitarbeiter, and compares
	 * its name with this one.
	 */
	public boolean queryName(beltavia.system.NamedObjectId namedObjectId) {
		Mitarbeiter otherObject = (Mitarbeiter)MsAbstractObject.getTheLoadedObject(namedObjectId.getObjectId());
		return getName().equals(otherObject.getName());
	}
	public String getNurNummer() {
		return getPersNummer().toString();
	}

	/**
	 * Any non-employee compares as smaller than this employee (result 1). Employees are ordered by
	 * personnel number.
	 */
	public int compareTo(MsObject otherObject) {
    	if (!(otherObject instanceof Mitarbeiter))
    		return 1;
    	Mitarbeiter anOtherMitarbeiter = (Mitarbeiter)otherObject;
		return getPersNummer().compareTo(anOtherMitarbeiter.getPersNummer());
	}

	/**
	 * Column names not listed here fall back to the superclass's sort value.
	 */
	public MsAbstractObject getAsSortierungsObject(
			beltavia.system.schickimicki.SortierfolgenElement sortierteListenElement) {
		if (sortierteListenElement.getName().get().equalsIgnoreCase("Name"))
			return getName();
		if (sortierteListenElement.getName().get().equalsIgnoreCase("Nummer"))
			return getPersNummer();
		if (sortierteListenElement.getName().get().equalsIgnoreCase("Stundensatz"))
			return getStundensatz();
		return super.getAsSortierungsObject(sortierteListenElement);
	}
}
