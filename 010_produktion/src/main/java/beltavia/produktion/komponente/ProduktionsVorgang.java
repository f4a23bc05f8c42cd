/*
 * What a production deadline needs from its order: quantity, order number, customer.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsMenge;

public interface ProduktionsVorgang {
    public MsMenge getMenge();
    public String getAuftragsnummerString();
    public String getKundenName();
}
