/*
 * Holds parameters owned by a parent object and registers itself in the Geldverkehr database when
 * created with a parent. Its bank account getter fills in a default account on demand.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.ParameterGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Parameter extends ParameterGenerated {

  public Parameter() {
  }

  public Parameter(Integer id) {
    super(id);
  }

  public Parameter(MsObject parent) {
    super(parent);
    ((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
     Parameter parameter = new Parameter();
     System.out.println("Dummy: "+parameter.toString());
  }

	public BankKonto tempVerkaufBankKonto = null;

  
  public BankKonto getBankKonto() {
    // If no account or only the default object is set, the first non-deleted, non-default account
    // is stored; with none available the current value, possibly null or the default, is returned.
    if ((super.getBankKonto() == null) || (super.getBankKonto().isDefaultObject())) {
      BankKonten konten = Geldverkehr.getGeldverkehr().getBankKontenNichtGelöschteOhneDefault();
      if (!konten.isEmpty()) {
        setBankKonto(konten.first());
      }
    }
    return super.getBankKonto();
  }
  
  
}
