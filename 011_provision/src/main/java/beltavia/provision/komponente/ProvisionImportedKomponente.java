/*
 * Import holder for the provision component that forwards its constructors to the shared
 * ImportedKomponente base, setting the directory itself in the three-argument case.
 */
package beltavia.provision.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class ProvisionImportedKomponente extends ImportedKomponente
{

    public ProvisionImportedKomponente()
    {
        super();
    }

    public ProvisionImportedKomponente(int id)
    {
        super(id);
    }

    public ProvisionImportedKomponente(Integer id)
    {
        super(id);
    }

    public ProvisionImportedKomponente(MsObject parent)
    {
        super(parent);
    }

    public ProvisionImportedKomponente(boolean dummy)
    {
        super(dummy);
    }

    public ProvisionImportedKomponente(MsObject parent, MsKomponentenObject importedKomponente)
    {
        super(parent, importedKomponente);
    }

    public ProvisionImportedKomponente(MsObject parent, MsKomponentenObject importedKomponente, String dir)
    {
        // Unlike the other overloads, the directory is not passed to the base constructor; the
        // two-argument base constructor runs first and the inherited dir field is assigned
        // afterwards.
        super(parent, importedKomponente);
        this.dir = dir;
    }
}
