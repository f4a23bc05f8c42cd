package beltavia.system;

public class MsCurrency
{
}
