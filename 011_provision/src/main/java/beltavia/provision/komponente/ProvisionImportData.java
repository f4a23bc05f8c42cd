/*
 * Import adapter for the provision component, built on the shared ImportedKomponente. It maps
 * three specific incoming keys to an empty string and passes all others through. The XML-element
 * variant reads the element's key and goes through the same mapping. Query-based imports are
 * always declined, and the owning component is exposed as a Provision.
 */
package beltavia.provision.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class ProvisionImportData extends ImportedKomponente
{

    public ProvisionImportData()
    {
        super();
    }

    public ProvisionImportData(int id)
    {
        super(id);
    }

    public ProvisionImportData(Integer id)
    {
        super(id);
    }

    public ProvisionImportData(MsObject parent)
    {
        super(parent);
    }

    public ProvisionImportData(boolean dummy)
    {
        super(dummy);
    }

    public ProvisionImportData(MsObject parent, MsKomponentenObject importedKomponente)
    {
        super(parent, importedKomponente);
    }

    public ProvisionImportData(MsObject parent, MsKomponentenObject importedKomponente, String dir)
    {
        super(parent, importedKomponente, dir);
    }

    public String getKey(String theKey)
    {
        // Exact, case-sensitive matches: "kostengruppe", "erloesgruppe" and "bereich" become "",
        // while any other key, e.g. "firma", is returned unchanged.
        if (theKey.equals("kostengruppe")) return "";
        if (theKey.equals("erloesgruppe")) return "";
        if (theKey.equals("bereich")) return "";

        return theKey;
    }

    public String getKey(XmlElement element)
    {
        return getKey(element.getKey());
    }

    public Provision getProvision()
    {
        // The cast throws ClassCastException if the inherited komponente field holds anything
        // other than a Provision.
        return (Provision) this.komponente;
    }

    public boolean queryImport(String query, XmlElement element)
    {
        // Always returns false, so no query handed to this importer is handled here.
        return false;
    }

    void newMethod()
    {
    }

}
