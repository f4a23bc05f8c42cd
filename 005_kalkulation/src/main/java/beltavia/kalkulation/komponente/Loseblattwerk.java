/*
 * Builds a product on LoseblattwerkGenerated whose two parent-taking constructors register it, add
 * one LoseblattwerkKomponente and only then call initialize(). The other overrides supply this
 * product's fixed choices: one entry that may be added as a component, trim and product-group
 * defaults read from the Kalkulation, and six finishing steps.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LoseblattwerkGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class Loseblattwerk extends LoseblattwerkGenerated {

public Loseblattwerk () {
  super ();
}

public Loseblattwerk (Integer id) {
  super (id);
}

public Loseblattwerk (MsObject parent) {
  super (parent);
  Kalkulation kalk = Kalkulation.getKalkulation();
  ((MsKomponentenObject)kalk).getDatabase().addObject(this);

  getKomponenten().add(new LoseblattwerkKomponente(this));
  // Runs after the component is already in getKomponenten(), so initialize() can see it.
  initialize();
}

public static void main (String[] args) {
  MsObject dummy = new Loseblattwerk ();
  System.out.println("Dummy: "+dummy.toString());
}

public MsObject getSqlParent () {
  return parent();
}

public String infoString() {
  return super.infoString();
}

/**
 * As the other constructor, but its component is built with the print method, so initialize()
 * can use it.
 */
public Loseblattwerk (MsObject parent,Druckverfahren druckverfahren) {
  super (parent);
  ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
  // The component gets the print method in its own constructor, before this object's initialize()
  // runs.
  getKomponenten().add(new LoseblattwerkKomponente(this,druckverfahren));
  initialize();
}

public boolean isLoseblattwerk() {
  return true;
}

public AbstractKomponente createKomponente (String name,Druckverfahren dv) {
  // Every component created here is a LoseblattwerkKomponente attached to this object with the
  // given print method.
  AbstractKomponente kompo = new LoseblattwerkKomponente(this,dv);
  return kompo;
}

public NamedObjectIds getAlleKomponentenFürsHinzufügenAsNamedObjectIds() {
  NamedObjectIds moegliche = new NamedObjectIds();
  // The only entry offered for adding, with id 1.
  moegliche.add(new NamedObjectId("Registerblätter",1,"Registerblätter"));
  return moegliche;
}

public MsInteger getVorbelegungAnschnitt() {
  // Takes the Loseblattwerk entry of the trim default from the Kalkulation's single-component
  // parameters.
  return Kalkulation.getKalkulation().getParameter().getEinzelneKomponenten().getVorbelegungBeschnitt().getLoseblattwerk();
}

public Produktgruppe getProduktGruppeDefault() {
  return Kalkulation.getKalkulation().getProduktgruppen().getLoseblattwerk();
}

public BereichObjects getPossibleWeiterverarbeitungsObjects() {
   // A new list is built on each call, holding the six finishing steps in this order.
   BereichObjects objs = new BereichObjects(this);

   objs.add(new Sue4tzeZusammentragen());
   objs.add(new Trennschneiden());
   objs.add(new Nuten());
   objs.add(new Kaschieren());
   objs.add(new Lackieren());
   objs.add(new Spiralisieren());

   return objs;
}

}
