package beltavia.system;

public class AusgabedialogParameterPanel
{
}
