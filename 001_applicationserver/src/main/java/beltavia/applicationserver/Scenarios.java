/*
 * Collection of Scenario objects. The static allScenarios field holds the shared instance, which
 * initScenarios builds and setAllScenarios replaces; getAllScenarios returns null until one of
 * them has run.
 */
package beltavia.applicationserver;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

/**
 * Sammlung von Scenarios; allScenarios hält die globale Instanz.
 */
public class Scenarios extends MsAbstractCollection {
  protected static Scenarios allScenarios;

  public Scenarios() {
  }

  public Scenarios(Integer id) {
    super(id);
  } //public Scenarios(Integer id)

  public Scenarios(MsObject aParent) {
    super(aParent);
  }

  public Scenarios(boolean b) {
    super(b);
  }

  public void addScenario(String name, String[] messageInfos) {
    add(new Scenario(this, name, messageInfos));
  }

  public Scenario get(int index) {
    return (Scenario) super.elements.get(index);
  }


  public static Scenarios getAllScenarios() {
    return allScenarios;
  }

  /**
   * Linear, exact and case-sensitive name comparison that returns the first hit, or null when
   * nothing matches.
   */
  public Scenario getScenario(String name) {
    for (int i=0; i<size(); i++)
      if (get(i).getName().equals(name))
        return get(i);
    return null;
  }

  /**
   * Unlike getScenario, collects every scenario with that name into a new collection, which is
   * empty when none match.
   */
  public Scenarios getScenariosFor(String name) {
    Scenarios s = new Scenarios();
    for (int i=0; i<size(); i++) {
      if (get(i).getName().equals(name))
        s.add(get(i));
    }
    return s;
  }

  /**
   * Discards any earlier shared instance. The new scenario's parent is the new collection itself.
   */
  public static void initScenarios() {
    allScenarios = new Scenarios();
    allScenarios.addScenario("Fremdkosten", new String[] { "", "", ""} );
  }

  public static void setAllScenarios(Scenarios aScenarios) {
    allScenarios = aScenarios;
  }

}
