package beltavia.system;

public class DialogShadow
{
}
