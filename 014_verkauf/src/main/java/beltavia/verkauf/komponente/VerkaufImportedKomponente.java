/*
 * Sales variant of ImportedKomponente whose constructors forward to the superclass, with one
 * exception in how the import directory is set.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class VerkaufImportedKomponente extends ImportedKomponente
{
public VerkaufImportedKomponente()
{
	super();
}

public VerkaufImportedKomponente(final int s)
{
	super(s);
}

public VerkaufImportedKomponente(final Integer id)
{
	super(id);
}

public VerkaufImportedKomponente(final MsObject parent)
{
	super(parent);
}

public VerkaufImportedKomponente(final MsObject parent, final MsKomponentenObject komponentenObject)
{
	super(parent, komponentenObject);
}

public VerkaufImportedKomponente(final MsObject parent, final MsKomponentenObject komponentenObject, final String dir)
{
	// dir is assigned only after the two-argument superclass constructor returns, so that
	// constructor runs before the directory is stored.
	super(parent, komponentenObject);
	super.dir = dir;
}

public VerkaufImportedKomponente(final boolean importData)
{
	super(importData);
}

}
