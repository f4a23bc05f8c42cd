package beltavia.system;

public class AusgabedialogFrame
{
}
