package beltavia.system;

public class DialogShadows
{
}
