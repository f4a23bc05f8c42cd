package beltavia.system;

public class AllDialogShadows
{
}
