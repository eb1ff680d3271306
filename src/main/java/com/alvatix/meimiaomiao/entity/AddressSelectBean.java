/*
 * Holds a three-level region tree. Each top-level entry has a code, a zh label and a list of
 * CitiesDTO; each city has its own code, zh and list of DistrictsDTO; each district is a code and
 * zh leaf. All three classes only store and return what their setters receive, with no checks, so
 * any list or string stays null until set.
 */
package com.alvatix.meimiaomiao.entity;

import java.util.List;

public class AddressSelectBean {

    /**
     * Children of this entry. getCities returns this same list reference, so changes made through
     * it show up here.
     */
    private List<CitiesDTO> cities;
    private String code;
    private String zh;

    public List<CitiesDTO> getCities() {
        return cities;
    }

    public String getCode() {
        return code;
    }

    public String getZh() {
        return zh;
    }

    public void setCities(List<CitiesDTO> cities) {
        this.cities = cities;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public static class CitiesDTO {

        private String code;
        private List<DistrictsDTO> districts;
        private String zh;

        public String getCode() {
            return code;
        }

        public List<DistrictsDTO> getDistricts() {
            return districts;
        }

        public String getZh() {
            return zh;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDistricts(List<DistrictsDTO> districts) {
            this.districts = districts;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }

        /**
         * Leaf level with no further list, so the tree always stops at districts.
         */
        public static class DistrictsDTO {

            private String code;
            private String zh;

            public String getCode() {
                return code;
            }

            public String getZh() {
                return zh;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setZh(String zh) {
                this.zh = zh;
            }
        }
    }
}
