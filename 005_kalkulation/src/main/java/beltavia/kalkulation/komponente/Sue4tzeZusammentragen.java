/*
 * A Weiterverarbeitung step for gathering Sätze. The default constructor sets the Avg from
 * LeistungDescription, and the parent constructor builds on it, then sets the parent and registers
 * the object in the Kalkulation database. The station parameter is filled lazily from Falzlagen
 * and Werke, and initialize derives the count from Werke and that parameter. The base quantity is
 * scaled by the instance factor and, for the last step only, by the product factor.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.Sue4tzeZusammentragenGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Sue4tzeZusammentragen extends Sue4tzeZusammentragenGenerated{

	public Sue4tzeZusammentragen() {
      super();
      setAvg(LeistungDescription.getSätzeZusammentragen());
	}

	public Sue4tzeZusammentragen (Integer id) {
		super (id);
	}

	public Sue4tzeZusammentragen (MsObject parent) {
      // Chaining to this() sets the Avg before the parent is attached and the object is
      // registered.
      this();
		((MsObject)this).setParent(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).
			getDatabase().addObject(this);
	}
	static public void main(String[] args) {
		MsObject os = new Sue4tzeZusammentragen();
		System.out.println("Dummy: " + os.toString());
	}
	public MsObject getSqlParent () {
		return (MsObject)parent();
	}
	public String infoString(){
		return super.infoString();
	}
	public int calcBasisMenge(int netto) {
		// Example: netto 1000 with an instance factor of 2 gives 2000; if this is the last
		// unsorted item and the product factor is 3, the result is 6000. A product factor of 0 is
		// raised to 1 by Math.max, so the result stays 2000.
		netto *= (getNutzenBogenGruppe().getInstances()).calcFaktor();
		if (((WeiterverarbeitungAvg)this).getWeiterverarbeitung().getItemsUnsorted().last().equals(this)) {
			return netto * Math.max(1,
					getKomponente().getProduktEingaben().getFaktor().get());
		} else {
			return netto;
		}
	}
	public int calcAnzahl(int netto) {
		// Integer division truncates: 1000 sheets with a factor of 3 give 333.
		return netto/getNutzenBogenGruppe().getFaktor();
	}
	@Override
   public String getParameterString() {
		return "Stationen rüsten";
	}
	@Override
   public MsInteger getParameter(){
		// A stored parameter of 0 counts as unset, so the first read computes and stores it
		// through initArbeitsgänge.
		if (super.getParameter().get() == 0) {
			initArbeitsgänge();
         }

		return super.getParameter();
	}

	public void initialize() {
      super.initialize();
		// The count is the works divided by the parameter using divPlus; getParameter recomputes
		// the parameter first if it is 0 (without writing: the row's writing reads it, and a 0 read it again).
		setAnzahl(MsSystem.divPlus(getWeiterverarbeitungsApl().getWerke().get(),
				          getParameter().get()));
		// Persists the count that was just derived.
		updateDatabase();
	}
	public void	initArbeitsgänge(){
		// The parameter is the Falzlagen of the component's MaschinenBogenGruppen divided by the
		// Werke, using MsSystem.divPlus.
		setParameter(MsSystem.divPlus(
			getKomponente().getMaschinenBogenGruppen().getFalzlagen(),
			getWeiterverarbeitungsApl().getWerke().get()));
	}

	public boolean queryAnzahlArbeitsgänge(){
	  return true;
	}
   @Override
   public boolean isNextAvgForAvg ( AbstractBereichObject avgNext){
	   // The result depends only on whether a Gruppe is set; avgNext is not consulted.
	   if (getGruppe() == null) {
		   return false;
	   } else {
		   return true;
	   }
   }
	public boolean isSätzeZusammentragen(){
		return true;
	}

}
