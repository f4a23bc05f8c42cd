/*
 * Manages one department: its ArbeitsbereichCluster collection and its Planlaufzeiten. It writes
 * itself and its clusters as XML. It creates clusters either with a default name or from a
 * VorkalkApl, and deletes them through deleteObject. Page requests for AbteilungenFrame and
 * NeuePlanlaufzeitFrame are answered here or by Produktion; others go to the parent class.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AbteilungGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <p>Eine Abteilung mit ihren Arbeitsbereich-Clustern und Planlaufzeiten.</p>
 */
public class Abteilung extends AbteilungGenerated {

	public Abteilung() {
	}

	/**
	 * The parent constructor registers the new object with the database at once; the id
	 * constructor only sets the id and registers nothing.
	 */
	public Abteilung(MsObject newParentObject) {
		this();
		setParent(newParentObject);
		MsSystem.getDatabase().addObject(this);
	}

	public Abteilung(Integer id) {
		this();
		setId(id);
	}

	public void appendAsXmlTo(XmlElement parentElement) {
		// queryDeletable is always "true"; the clusters are nested inside this element by their
		// own appendAsXmlTo.
		XmlElement objectElement = parentElement.appendXmlElement("Abteilung");
		objectElement.addXmlElement("name", getName());
		objectElement.addXmlElement("objectId", getObjectId().toString());
		objectElement.addXmlElement("queryDeletable", "true");
		getAlleArbeitsbereichCluster().appendAsXmlTo(objectElement);

	}

    /**
     * Eine Methode um einen Bereichscluster , also einen Arbeitsbereich bzw. einen
     * Bereich mit Mehreren Arbeitsplätzen, mit einem Arbeitsbereich zu
     * erzeugen.
     * @return der neu erzeugte Cluster.
     */
  public ArbeitsbereichCluster createCluster() {
    ArbeitsbereichCluster rueckgabe = new ArbeitsbereichCluster(this);
    getAlleArbeitsbereichCluster().add(rueckgabe);

    // The cluster is added to the collection before the collection derives its name from the base
    // text.
    rueckgabe.setName(getAlleArbeitsbereichCluster().getNameFor("Neuer Arbeitsbereich"));
    // Each new cluster gets one Arbeitsbereich right away.
    rueckgabe.createArbeitsbereich();
    return rueckgabe;
  }

  public void createCluster(VorkalkApl vorkalkApl)
  {
    ArbeitsbereichCluster cluster = new ArbeitsbereichCluster(this);
    getAlleArbeitsbereichCluster().add(cluster);
    // The link is set in both directions: the cluster lists the VorkalkApl, and the VorkalkApl
    // points back to the cluster.
    cluster.getVorkalkApls().add(vorkalkApl);
    vorkalkApl.setArbeitsbereichCluster(cluster);
    // This save must follow setArbeitsbereichCluster, because the update string from SqlVorkalkApl
    // writes the arbeitsbereichCluster column from the object.
    vorkalkApl.updateDatabase();
    // The cluster and its Arbeitsbereich both take the VorkalkApl's name.
    cluster.setName(vorkalkApl.getName().get());
    cluster.createArbeitsbereich(vorkalkApl.getName().get());

  }


  public void deleteCluster(ArbeitsbereichCluster theCluster) {
    // Removes the cluster from the collection and from the database.
    getAlleArbeitsbereichCluster().removeAlsoFromDatabase(theCluster);
  }

  public ParameterHashtable deleteObject(String pageName, ObjectId objectId) {
    // Its result is ignored.
    queryRemoveSchickimicki(pageName, objectId);
    MsObject deleteObject = Produktion.getProduktion().getTheObject(objectId);
    // Only clusters are deleted here; any other object type is left alone.
    if (deleteObject instanceof ArbeitsbereichCluster) {
      deleteCluster( (ArbeitsbereichCluster) deleteObject);
    }
    // The page data is rebuilt after the deletion, so the caller receives the updated lists.
    return getTheDataFor(pageName);
  }

  public void deletePlanlaufzeit(Planlaufzeit planlaufzeit) {
    getPlanlaufzeiten().removeAlsoFromDatabase(planlaufzeit);
  }


  public MsObject getSqlParent() {
    return parent();
  }

  public ParameterHashtable getTheDataFor(String pageName) {
    if (pageName.equalsIgnoreCase("AbteilungenFrame")) {
      return getTheDataForAbteilung();
    }
    else if (pageName.equalsIgnoreCase("NeuePlanlaufzeitFrame")) {
      return Produktion.getProduktion().getTheDataForNeuePlanlaufzeit();

    }
    else {
      return super.getTheDataFor(pageName);
    }
  }

  public ParameterHashtable getTheDataForAbteilung() {
    ParameterHashtable rueckgabe;
    rueckgabe = new ParameterHashtable(
        new String[] {
        "NamedObjectIds", "planlaufzeiten",
        "NamedObjectIds", "vererbtePlanlaufzeiten"
    }
    );
    // Sends two lists: this department's own Planlaufzeiten and the inherited ones.
    rueckgabe.putNamedObjectIds("planlaufzeiten", getPlanlaufzeiten().asNamedObjectIds());
    rueckgabe.putNamedObjectIds("vererbtePlanlaufzeiten",
                                getVererbtePlanlaufzeiten().asNamedObjectIds());
    return rueckgabe;
  }

    public  Planlaufzeiten getVererbtePlanlaufzeiten()
    {
      // The inherited list is the Produktion-wide one, the same for every department.
      return Produktion.getProduktion().getPlanlaufzeiten();
    }

  public String infoString()
  {
    return getName().get();
  }

  public static void main(String[] args) {
    // The no-argument constructor sets no parent and does not register the object with the
    // database.
    MsObject dummy = new Abteilung();
    System.out.println("Dummy: " + dummy.toString());
  }

  public void storeTheDataFor(String pageName, ParameterHashtable data) {
    if (pageName.equalsIgnoreCase("NeuePlanlaufzeitFrame")) {
      // Produktion stores the new Planlaufzeit and gets this department passed along with the
      // data.
      Produktion.getProduktion().storeTheDataForNeuePlanlaufzeit(this,
          data);

    }
    else {
      // Other pages are stored by the parent class.
      super.storeTheDataFor(pageName, data);
    }
  }
}
