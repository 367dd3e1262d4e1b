package web.marcos;

import java.io.Serializable;

import util.Cadenas;
import util.Comun;
import util.errores.ERRProceso;

import web.controles.Tablas;

/**
 * Shared helpers that turn space-separated NAME=value strings into table and cell attributes for
 * the frames.
 */
public class MRCComun implements Serializable
{
	private static final long serialVersionUID = 1L;

	///////////////////////////////////////////////////////////////////////////
	// Atributos

  /**
   * Path de las imagenes para todos los marcos
   * 
   */
  public static final String IMG_URL = "images/marcos/";

	/** Parámetro para el atributo BGCOLOR */
  public static final String PRM_BGCOLOR = "BGCOLOR";

	/** Parámetro para el atributo BORDER */
  public static final String PRM_BORDER = "BORDER";

	/** Parámetro para el atributo CELLPADDING */
  public static final String PRM_CELLPADDING = "CELLPADDING";

	/** Parámetro para el atributo CELLSPACING */
  public static final String PRM_CELLSPACING = "CELLSPACING";

	/** Parámetro para el atributo COLOR */
  public static final String PRM_COLOR = "COLOR";

	/** Parámetro para el atributo HEIGHT */
  public static final String PRM_HEIGHT = "HEIGHT";

	/** Parámetro para el atributo WIDTH */
  public static final String PRM_WIDTH = "WIDTH";

  ///////////////////////////////////////////////////////////////////////////
  // Metodos estaticos

	/**
	 * Como tratar los parámetros para que funcionen en las tablas.<br>
	 * <br>
	 * "BORDER"      --> borde en px<br>
	 * "WIDTH,HEIGHT"--> dimension de la tabla<br>
	 * "BGCOLOR"     --> color del fondo<br>
	 * "CELLPADDING" --> distancia del contenido al borde de la celda<br>
	 * "CELLSPACING" --> distancia de la tabla a las demás (cuando no comparte bordes)<br>
	 * <br>
	 * Notas: Los atributos no se reciben entre "" (comillas).<br>
	 * 
	 * @param psAtributos Atributos con los valores de los mismos. Los atributos se separan por espacios
	 *                    y los valores por "=".
   * @return Cadena con todos los atributos.
	 */
	protected static String fncsTablaAtributos(String psAtributos)
	{
		String vsAtributos = Comun.fncsNvl(psAtributos);
		String vsRetorno = "";
		String vsCellpadding = "";
		String vsCellspacing = "";
    String vsDimensiones = "";
    String vsColor = "";
    String vsBorder = "";
    String vsAux = "";

		try{
			// extraigo los atributos propios de la tabla
      if (vsAtributos.length() > 0)
			{
        // Each recognized attribute is read and then removed from the string, so it comes out once
        // through Tablas and is not repeated among the leftover attributes.
        vsCellpadding = Cadenas.fncsParametro(vsAtributos, " ", "=", PRM_CELLPADDING);
        if (vsCellpadding.length() > 0) 
					vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos, " ", "=", PRM_CELLPADDING);

        vsCellspacing = Cadenas.fncsParametro(vsAtributos, " ", "=", PRM_CELLSPACING);
        if (vsCellspacing.length() > 0) 
					vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos, " ", "=", PRM_CELLSPACING);

        // dimensiones asignadas a la tabla
        vsDimensiones = Cadenas.fncsParametro(vsAtributos, " ", "=", PRM_WIDTH);
        if (vsDimensiones.length() > 0) 
					vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos, " ", "=", PRM_WIDTH);
        
        vsAux = Cadenas.fncsParametro(vsAtributos, " ", "=", PRM_HEIGHT);
        if (vsAux.length() > 0) 
				{
	  			vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos, " ", "=", PRM_HEIGHT);
          // Width and height travel together as "WIDTH,HEIGHT", so WIDTH=100 HEIGHT=50 gives
          // "100,50", and HEIGHT=50 alone gives ",50".
          vsDimensiones = vsDimensiones + "," + vsAux;
				}

        // color asignado a la tabla
        vsColor = Cadenas.fncsParametro(vsAtributos, " ", "=", PRM_BGCOLOR);
        if (vsColor.length() > 0) 
					vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos, " ", "=", PRM_BGCOLOR);

        // borde de la tabla
        vsBorder = Cadenas.fncsParametro(vsAtributos, " ", "=", PRM_BORDER);
        if (vsBorder.length() > 0) 
					vsAtributos = Cadenas.fncsParametroEliminar(vsAtributos, " ", "=", PRM_BORDER);

				// recolocar el resto de atributos
        vsAtributos = " " + vsAtributos;
			}

			// With empty input the leftover part is not prefixed, so only the Tablas output is
			// returned.
			vsRetorno = Tablas.fncsAtributos(vsCellpadding, vsCellspacing, vsDimensiones, "", vsColor, vsBorder) + vsAtributos;

		}catch(Exception poEXC){
    	// On error the problem is reported and the method returns an empty string, because the
    	// result is assigned only on the last step.
    	ERRProceso.prcERR(MRCComun.class, "fncsTablaAtributos", poEXC);
		}

		return vsRetorno;
	}

	/** 
	 * Preparar los atributos para las celdas.<br>
	 * Notas: Los atributos no se reciben entre "" (comillas).<br>
	 * 
	 * @param psAtributos Atributos con los valores de los mismos. Los atributos se separan por espacios
	 *                    y los valores por "=".
	 * @return Cadena con todos los atributos.
	 */
  protected final static String fncsCeldaAtributos(String psAtributos)
	{
		String vsRetorno = Comun.fncsNvl(psAtributos);

		try{
			// The space is added only when there is content, so empty input returns an empty
			// string.
			if (vsRetorno.length() > 0)
        vsRetorno = " " + vsRetorno;

		}catch(Exception poEXC){
    	ERRProceso.prcERR(MRCComun.class, "fncsCeldaAtributos", poEXC);
		}

		return vsRetorno;
	}

}
