/*
 * Declares a table class with no columns or queries of its own: each of its five constructors just
 * forwards its arguments to the matching SqlDummyTable constructor.
 */
package beltavia.kalkulation.database;

import beltavia.system.MsObject;
import beltavia.system.database.SqlDummyTable;

public class SqlProduktEingabeSeitenorientiert extends SqlDummyTable
{
	public SqlProduktEingabeSeitenorientiert() {}
	public SqlProduktEingabeSeitenorientiert(String p) { super(p); }
	public SqlProduktEingabeSeitenorientiert(MsObject p) { super(p); }
	public SqlProduktEingabeSeitenorientiert(MsObject p, String q) { super(p, q); }
	public SqlProduktEingabeSeitenorientiert(MsObject p, String q, String r) { super(p, q, r); }
}
