<?xml version="1.0" encoding="UTF-8"?>
<!--
  Kostenüberblick der Varianten einer Vorkalkulation (Vorkalkulation.createKostenVariantenAsXml,
  AvgKostenItemsVarianten.appendKostenAsXmlTo): eine Tabellenzeile je Kind mit titel (Variante,
  Produktgruppe, Komponente, Auflage, die Bereiche, Summe, Fremdkosten, Gesamtkosten, Kosten pro
  Einheit), darin je Variante zwei Spalten: Fertigung und Material, oder ein Text über beide.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>

  <xsl:template match="/KostenueberblickVarianten">
    <html>
      <body>
        <table border="1" cellspacing="0" cellpadding="3">
          <xsl:for-each select="*[titel]">
            <tr>
              <td><b><xsl:value-of select="titel"/></b></td>
              <xsl:for-each select="Variante">
                <xsl:choose>
                  <xsl:when test="*">
                    <td align="right"><xsl:value-of select="Fertigung"/></td>
                    <td align="right"><xsl:value-of select="Material"/></td>
                  </xsl:when>
                  <xsl:otherwise>
                    <td colspan="2" align="center"><xsl:value-of select="."/></td>
                  </xsl:otherwise>
                </xsl:choose>
              </xsl:for-each>
            </tr>
          </xsl:for-each>
        </table>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>
