CREATE TABLE Province (provinceId INTEGER PRIMARY KEY, provinceName TEXT, shortname TEXT);
CREATE TABLE City (cityId INTEGER PRIMARY KEY, provinceId INTEGER, cityName TEXT, shortCityName TEXT);
CREATE TABLE District (districtId INTEGER PRIMARY KEY, cityId INTEGER, districtName TEXT);
CREATE TABLE BusinessCircle (businessCircleId INTEGER PRIMARY KEY, districtId INTEGER, businessCircleName TEXT);
INSERT INTO Province VALUES (1, '北京市', '北京'), (2, '广东省', '广东'), (3, '浙江省', '浙江');
INSERT INTO City VALUES (1, 1, '北京市', '北京'), (2, 2, '广州市', '广州'), (3, 2, '深圳市', '深圳'), (4, 3, '杭州市', '杭州');
INSERT INTO District VALUES (1, 1, '东城区'), (2, 1, '朝阳区'), (3, 2, '天河区'), (4, 2, '越秀区'), (5, 3, '南山区'), (6, 3, '福田区'), (7, 4, '西湖区');
INSERT INTO BusinessCircle VALUES (1, 3, '珠江新城'), (2, 5, '科技园');
