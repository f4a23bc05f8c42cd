package beltavia.system;

public class AusgabedialogudcbersichtFrame
{
}
