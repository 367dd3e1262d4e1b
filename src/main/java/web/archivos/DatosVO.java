package web.archivos;

import java.io.Serializable;

import util.componentes.ObjetoVO;

/**
* Clase modelo que guarda un dato (nombre, valor) recibido en la carga
* e indica si corresponde a un archivo
*/
public class DatosVO extends ObjetoVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String gsNombre = "";
	private String gsValor = "";
	private boolean gbArchivo = false;

	//getters y setters, Obtiene o modifica el valor
	public String getNombre() {
		return gsNombre;
	}

	public void setNombre(String psValor) {
		this.gsNombre = psValor;
	}

	public String getValor() {
		return gsValor;
	}

	public void setValor(String psValor) {
		this.gsValor = psValor;
	}

	public boolean getArchivo() {
		return gbArchivo;
	}

	public void setArchivo(boolean pbValor) {
		this.gbArchivo = pbValor;
	}

	/**
	 * Constructor de la clase
	 */
	public DatosVO(String psNombre, String psValor, boolean pbArchivo) {
		this.gsNombre = psNombre;
		this.gsValor = psValor;
		this.gbArchivo = pbArchivo;
	}
}
