package beltavia.system.schickimicki;

public class Notizen
{
}
