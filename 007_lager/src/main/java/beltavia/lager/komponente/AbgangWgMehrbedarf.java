/*
 * Records a stock outflow for extra demand against a plan. The full constructor wires it up in the
 * shared order (parent, createBewegung, database registration), then stores the quantity, the plan
 * id as Vorgang and the plan title, and attaches the places collection. historieItem lowers only
 * the stock figure.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbgangWgMehrbedarfGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;

public class AbgangWgMehrbedarf extends AbgangWgMehrbedarfGenerated 
{
	public AbgangWgMehrbedarf()
	{
	  super();
	}

	public AbgangWgMehrbedarf(Integer idNumber)
	{
	  super(idNumber);
	}

	public AbgangWgMehrbedarf(MsObject anObject)
	{
	  // Unlike AbgangWgAuslieferung's copying constructor, this one does not register the copy
	  // with the database.
	  super(anObject);
	}

	public AbgangWgMehrbedarf(MsObject aParent
	                        , ObjectId idofPlan
	                        , MsString planBezeichnung
	                        , MsMenge anzahl
	                        , LagerPlue4tzeUndMengen plaetzeUndMengen)
	{
	  // No date is set here, so historieItem uses whatever date the object otherwise holds.
	  this();
	  setParent(aParent);
	  createBewegung();
	  MsSystem.getDatabase().addObject(this);
	  setAusgangsMenge(anzahl);
	  setVorgang(idofPlan);
	  setVorgangBezeichnung(planBezeichnung);
	  setPlätzeUndMengen(plaetzeUndMengen);
	  plaetzeUndMengen.parentForAllElements(this);
	}

	public static void main(String args[])
	{
	  MsObject a = new AbgangWgMehrbedarf();
	  System.out.println(new StringBuffer("Dummy: ").append(a.toString()).toString());
	}

	public String infoString()
	{
	  return super.infoString();
	}

	public HistorieItem historieItem(HistorieItem i)
	{
	  // Starts a new history entry from the previous one at this outflow's date and subtracts the
	  // quantity from stock. No expected-flow figure is touched here, unlike the reservation and
	  // return outflows.
	  HistorieItem sum = new HistorieItem(i, getDate());
	  sum.subBestand(getMenge());
	  return sum;
	}

	public String getAbgangstyp()
	{
	  return "Mehrbedarf";
	}

	public String getVorgangBezeichnungForBewegungen()
	{
	  // For example, the plan title "P1" gives "Abgang wegen Mehrbedarf: P1".
	  return new StringBuffer("Abgang wegen Mehrbedarf: ").append(getVorgangBezeichnung()).toString();
	}

	public boolean isBewegAbgangWgMehrbedarf() 
	{
		return true;
	}
	
	@Override
	public String getVorgangsTyp()
	{
	  return "wg. Mehrbedarf";
	}

	public String getTyp()
	{
		return "Abgang wg. Mehrbedarf";
	}
}
