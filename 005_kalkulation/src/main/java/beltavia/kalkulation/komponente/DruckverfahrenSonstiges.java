/*
 * Printing process for "other" jobs: it reports itself as Sonstiges with object id 3 and takes
 * that name in its parent constructor. For a Sonstiges product group it creates a
 * SonstigesKalkulation; for any other group it logs an error and falls back to an
 * EinzelblattKalkulation.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class DruckverfahrenSonstiges extends Druckverfahren {
	//------------------------------------------------------------------------
	public DruckverfahrenSonstiges() {
	    super();
		}

	//------------------------------------------------------------------------
	public DruckverfahrenSonstiges(Integer id) {
		super(id);
		}

	//------------------------------------------------------------------------
	public DruckverfahrenSonstiges(MsObject parent) {
		super(parent);
		// Runs after the base constructor has set id 3, so both the name and the id come from this
		// class.
		setName(getTheName());
		}
	
	public AbstractKalkulation createKalkulation(Produktgruppe produktgruppe, Variante xVariante) {
		    AbstractKalkulation k = null;
			if ( produktgruppe.isSonstiges() )
					k = new SonstigesKalkulation(xVariante, this);
				else {
					// A mismatching group is logged, not rejected, so this method returns a
					// calculation in both branches.
					MsSystem.printError("Vorkalkulation createKalkulation -  Unknown produktgruppe: "+produktgruppe);
					k = new EinzelblattKalkulation(xVariante, this);
					}
			// done...
			return k;
			}

	public String getTheName() {
		return "Sonstiges";
		}	
	
	public int getTheObjectId() {
		return 3;
		}	

	public boolean isSonstiges() {
		return true;
		}
	}
