package beltavia.system;

public class AusgabeDialogParameter
{
}
